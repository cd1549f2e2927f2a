package it.calmerel.interventi;

public final class R {
    private R() {}

    public static final class anim {
        public static final int from_middle = 0x7f010024;
        public static final int mainfadein = 0x7f010033;
        public static final int noanim = 0x7f01003b;
        public static final int push_down_in = 0x7f01003c;
        public static final int push_down_out = 0x7f01003d;
        public static final int push_up_in = 0x7f01003e;
        public static final int push_up_out = 0x7f01003f;
        public static final int slide_in_from_left = 0x7f010040;
        public static final int slide_in_from_right = 0x7f010041;
        public static final int slide_in_left = 0x7f010042;
        public static final int slide_in_right = 0x7f010043;
        public static final int slide_out_left = 0x7f010044;
        public static final int slide_out_right = 0x7f010045;
        public static final int slide_out_to_left = 0x7f010046;
        public static final int slide_out_to_right = 0x7f010047;
        public static final int splashfadeout = 0x7f010048;
        public static final int to_middle = 0x7f010049;

        private anim() {}
    }
    public static final class color {
        public static final int black = 0x7f050025;
        public static final int button_primary_state = 0x7f050032;
        public static final int colorAccent = 0x7f050039;
        public static final int colorPrimary = 0x7f05003a;
        public static final int colorPrimaryDark = 0x7f05003b;
        public static final int colorSecondary = 0x7f05003c;
        public static final int correct = 0x7f050048;
        public static final int error = 0x7f050073;
        public static final int firma_area = 0x7f050076;
        public static final int grigio = 0x7f050079;
        public static final int grigioMoltoChiaro = 0x7f05007a;
        public static final int grigioScuro = 0x7f05007b;
        public static final int ic_launcher_background = 0x7f05007e;
        public static final int lightblue = 0x7f05007f;
        public static final int textColor = 0x7f050324;
        public static final int textColorSecondary = 0x7f050325;
        public static final int white = 0x7f050328;
        public static final int windowBackground = 0x7f050329;

        private color() {}
    }
    public static final class dimen {
        public static final int logo_h = 0x7f0600ae;
        public static final int logo_w = 0x7f0600af;
        public static final int title_size = 0x7f060336;

        private dimen() {}
    }
    public static final class drawable {
        public static final int border = 0x7f07007c;
        public static final int bottom_message_background = 0x7f07007d;
        public static final int ic_baseline_add_24 = 0x7f0700a3;
        public static final int ic_baseline_arrow_drop_down_24 = 0x7f0700a4;
        public static final int ic_baseline_change_circle_24 = 0x7f0700a5;
        public static final int ic_baseline_close_24 = 0x7f0700a6;
        public static final int ic_baseline_delete_24 = 0x7f0700a7;
        public static final int ic_baseline_edit_24 = 0x7f0700a8;
        public static final int ic_baseline_error_24 = 0x7f0700a9;
        public static final int ic_baseline_info_24 = 0x7f0700aa;
        public static final int ic_baseline_map_24 = 0x7f0700ab;
        public static final int ic_baseline_phone_24 = 0x7f0700ac;
        public static final int ic_baseline_photo_camera_24 = 0x7f0700ad;
        public static final int ic_baseline_print_24 = 0x7f0700ae;
        public static final int ic_baseline_remove_24 = 0x7f0700af;
        public static final int ic_baseline_search_24 = 0x7f0700b0;
        public static final int ic_baseline_send_24 = 0x7f0700b1;
        public static final int ic_baseline_settings_24 = 0x7f0700b2;
        public static final int ic_baseline_share_24 = 0x7f0700b3;
        public static final int ic_stat_name = 0x7f0700c9;
        public static final int line_divider = 0x7f0700cc;
        public static final int logo = 0x7f0700cd;
        public static final int logo_print = 0x7f0700ce;
        public static final int progress_bar_indeterminate = 0x7f070117;
        public static final int round1 = 0x7f070118;

        private drawable() {}
    }
    public static final class id {
        public static final int actionTimeSheetListaCommesse = 0x7f080032;
        public static final int action_det_to_buono = 0x7f08003d;
        public static final int action_homeFragment_to_listaImpiantiFragment = 0x7f08003f;
        public static final int action_home_to_backupFragment = 0x7f080040;
        public static final int action_home_to_lista = 0x7f080041;
        public static final int action_home_to_sync = 0x7f080042;
        public static final int action_home_to_timeSheetDet = 0x7f080043;
        public static final int action_listaImpiantiFragment_to_listaStoricoImpiantoFragment = 0x7f080045;
        public static final int action_listaImpiantiFragment_to_listaStoricoInterventiFragment = 0x7f080046;
        public static final int action_lista_to_altro = 0x7f080047;
        public static final int action_lista_to_det = 0x7f080048;
        public static final int action_lista_to_self = 0x7f080049;
        public static final int action_startFragment_to_configFragment = 0x7f08004f;
        public static final int action_timeSheetListaCommesseFragment_to_timeSheetDetFragment = 0x7f080051;
        public static final int anagrafica = 0x7f08005d;
        public static final int anagraficaFragment = 0x7f08005e;
        public static final int anteprima = 0x7f080062;
        public static final int appBarLayout = 0x7f080065;
        public static final int articoloFragment = 0x7f080067;
        public static final int azienda_indirizzo = 0x7f08006e;
        public static final int backupFragment = 0x7f08006f;
        public static final int buonoFragment = 0x7f080080;
        public static final int buono_di_lavoro = 0x7f080081;
        public static final int buono_layout = 0x7f080082;
        public static final int button1 = 0x7f080083;
        public static final int button1bis = 0x7f080084;
        public static final int button2 = 0x7f080085;
        public static final int buttonAddChiusura = 0x7f080086;
        public static final int buttonArticoli = 0x7f080087;
        public static final int buttonChudi = 0x7f080088;
        public static final int buttonManutenzioni = 0x7f080089;
        public static final int buttonRifiuta = 0x7f08008b;
        public static final int buttonRilascia = 0x7f08008c;
        public static final int buttonSave = 0x7f08008d;
        public static final int buttonSaveClose = 0x7f08008e;
        public static final int buttonStampa = 0x7f08008f;
        public static final int buttonStorico = 0x7f080090;
        public static final int buttonTimeSheet = 0x7f080091;
        public static final int button_accetta = 0x7f080092;
        public static final int button_altro = 0x7f080093;
        public static final int button_call = 0x7f080094;
        public static final int button_cerca = 0x7f080095;
        public static final int button_chiamte = 0x7f080096;
        public static final int button_map = 0x7f080097;
        public static final int button_next = 0x7f080098;
        public static final int button_scan = 0x7f080099;
        public static final int button_sync = 0x7f08009a;
        public static final int buttons_container = 0x7f08009b;
        public static final int cardLayout = 0x7f08009f;
        public static final int causale = 0x7f0800a1;
        public static final int causale_layout = 0x7f0800a2;
        public static final int checkbox = 0x7f0800ab;
        public static final int chiave = 0x7f0800ad;
        public static final int clear_button = 0x7f0800b0;
        public static final int close = 0x7f0800b5;
        public static final int cndescan = 0x7f0800b7;
        public static final int codChiusura = 0x7f0800b8;
        public static final int codChiusuraLayout = 0x7f0800b9;
        public static final int code_input = 0x7f0800ba;
        public static final int codice = 0x7f0800bb;
        public static final int codiceOperatore = 0x7f0800bc;
        public static final int composizioneNull = 0x7f0800bf;
        public static final int configFragment = 0x7f0800c1;
        public static final int confirm_button = 0x7f0800c2;
        public static final int count_chiamate_da_accettare = 0x7f0800cb;
        public static final int count_chiamate_da_fare = 0x7f0800cc;
        public static final int count_chiamate_fatte = 0x7f0800cd;
        public static final int count_composizione = 0x7f0800ce;
        public static final int count_del = 0x7f0800cf;
        public static final int count_manutenzioni_da_accettare = 0x7f0800d0;
        public static final int count_manutenzioni_da_fare = 0x7f0800d1;
        public static final int count_manutenzioni_fatte = 0x7f0800d2;
        public static final int count_new = 0x7f0800d3;
        public static final int data = 0x7f0800db;
        public static final int dataAppuntamento = 0x7f0800dc;
        public static final int data_rapportino = 0x7f0800dd;
        public static final int data_rapportino_layout = 0x7f0800de;
        public static final int data_timbraturaLayout = 0x7f0800df;
        public static final int datetime = 0x7f0800e1;
        public static final int datetimehm = 0x7f0800e2;
        public static final int desc_supp = 0x7f0800e9;
        public static final int desc_supp_layout = 0x7f0800ea;
        public static final int descimp = 0x7f0800eb;
        public static final int descrizione = 0x7f0800ec;
        public static final int descrizione_intervento = 0x7f0800ed;
        public static final int descrizione_intervento_layout = 0x7f0800ee;
        public static final int detFragment = 0x7f0800f4;
        public static final int det_nav = 0x7f0800f5;
        public static final int dialog_description = 0x7f0800f7;
        public static final int dialog_input = 0x7f0800f8;
        public static final int dialog_input_layout = 0x7f0800f9;
        public static final int dialog_layout = 0x7f0800fa;
        public static final int dialog_progress = 0x7f0800fb;
        public static final int dialog_sub_title = 0x7f0800fc;
        public static final int dialog_terms = 0x7f0800fd;
        public static final int dialog_terms_container = 0x7f0800fe;
        public static final int dialog_terms_text = 0x7f0800ff;
        public static final int dialog_title = 0x7f080100;
        public static final int diritto_chiamata = 0x7f080103;
        public static final int diritto_chiamata_layout = 0x7f080104;
        public static final int errore = 0x7f080120;
        public static final int esito = 0x7f080122;
        public static final int esito_intervento = 0x7f080123;
        public static final int esito_intervento_layout = 0x7f080124;
        public static final int esito_layout = 0x7f080125;
        public static final int filterCheck = 0x7f08012e;
        public static final int filterCheckAccettate = 0x7f08012f;
        public static final int filterCheckCompletate = 0x7f080130;
        public static final int filterCheckDaAccettare = 0x7f080131;
        public static final int filterCheckLayout = 0x7f080132;
        public static final int filterCheckRifiutate = 0x7f080133;
        public static final int firma = 0x7f080134;
        public static final int firmaArea = 0x7f080135;
        public static final int frameLayout = 0x7f080143;
        public static final int goAnagrafica = 0x7f080148;
        public static final int goArticoli = 0x7f080149;
        public static final int goCerca = 0x7f08014a;
        public static final int goElimina = 0x7f08014b;
        public static final int goInserimento = 0x7f08014c;
        public static final int goQta = 0x7f08014d;
        public static final int goStoricoImpianto = 0x7f08014e;
        public static final int goStoricoInterventi = 0x7f08014f;
        public static final int header = 0x7f080156;
        public static final int homeFragment = 0x7f08015c;
        public static final int icon = 0x7f08015f;
        public static final int image_logo = 0x7f080166;
        public static final int impianto = 0x7f080168;
        public static final int impiantoList = 0x7f080169;
        public static final int indirizzo = 0x7f08016c;
        public static final int indirizzo2 = 0x7f08016d;
        public static final int info_layout_container = 0x7f08016f;
        public static final int input_api = 0x7f080170;
        public static final int input_email = 0x7f080171;
        public static final int input_password = 0x7f080172;
        public static final int input_tenant = 0x7f080173;
        public static final int inserimentoFragment = 0x7f080174;
        public static final int label1 = 0x7f08017e;
        public static final int label2 = 0x7f08017f;
        public static final int labelDecription = 0x7f080180;
        public static final int labelTitle = 0x7f080181;
        public static final int layoutChiamaMappa = 0x7f080184;
        public static final int list = 0x7f08018c;
        public static final int listActions = 0x7f08018d;
        public static final int listArticoli = 0x7f08018e;
        public static final int listCodiciChiusura = 0x7f08018f;
        public static final int listaAltroFragment = 0x7f080192;
        public static final int listaArticoliFragment = 0x7f080193;
        public static final int listaCercaArticoliFragment = 0x7f080194;
        public static final int listaFragment = 0x7f080195;
        public static final int listaGenericaFragment = 0x7f080196;
        public static final int listaImpiantiFragment = 0x7f080197;
        public static final int listaStoricoImpiantoFragment = 0x7f080198;
        public static final int listaStoricoInterventiFragment = 0x7f080199;
        public static final int logo = 0x7f08019d;
        public static final int logo_layout_container = 0x7f08019e;
        public static final int lotto_matricola = 0x7f08019f;
        public static final int maga = 0x7f0801a2;
        public static final int maga_layout = 0x7f0801a3;
        public static final int main_nav = 0x7f0801a4;
        public static final int manodopera = 0x7f0801a5;
        public static final int manodopera_layout = 0x7f0801a6;
        public static final int materiale = 0x7f0801bf;
        public static final int materiale_layout = 0x7f0801c0;
        public static final int menu_backup = 0x7f0801c2;
        public static final int menu_id_add = 0x7f0801c3;
        public static final int menu_id_chiudi = 0x7f0801c4;
        public static final int menu_id_del = 0x7f0801c5;
        public static final int menu_id_stampa = 0x7f0801c6;
        public static final int menu_logout = 0x7f0801c7;
        public static final int nav_host_container = 0x7f0801eb;
        public static final int nomeIncaricato = 0x7f0801f9;
        public static final int nomeOperatore = 0x7f0801fa;
        public static final int note = 0x7f080200;
        public static final int note_esito = 0x7f080201;
        public static final int note_esito_layout = 0x7f080202;
        public static final int note_intervento = 0x7f080203;
        public static final int note_intervento_layout = 0x7f080204;
        public static final int note_pagamento = 0x7f080205;
        public static final int note_pagamento_layout = 0x7f080206;
        public static final int number_layout_container = 0x7f08020a;
        public static final int numeroBuono = 0x7f08020b;
        public static final int ora_fine = 0x7f08021d;
        public static final int ora_inizio = 0x7f08021e;
        public static final int ora_inizio_fine_layout = 0x7f08021f;
        public static final int ore_tot = 0x7f080220;
        public static final int ore_viaggio_layout = 0x7f080221;
        public static final int pagamento = 0x7f080226;
        public static final int pagamentoTitolo = 0x7f080227;
        public static final int pagamento_layout = 0x7f080228;
        public static final int prezzo = 0x7f080239;
        public static final int prezzoCell = 0x7f08023a;
        public static final int prezzoLayout = 0x7f08023b;
        public static final int progressBar = 0x7f08023c;
        public static final int qta = 0x7f08023f;
        public static final int qtaAdd = 0x7f080240;
        public static final int qtaAggiuntiLayout = 0x7f080241;
        public static final int qtaDel = 0x7f080242;
        public static final int qtaEliminatiLayout = 0x7f080243;
        public static final int qtaEsistente = 0x7f080244;
        public static final int qtaEsistenteLayout = 0x7f080245;
        public static final int qta_layout = 0x7f080246;
        public static final int reload_diritto_chiamata = 0x7f08024b;
        public static final int reload_manodopera = 0x7f08024c;
        public static final int reload_material = 0x7f08024d;
        public static final int reload_spese_viaggio = 0x7f08024e;
        public static final int riferimentoImpianto = 0x7f080251;
        public static final int rootPrint = 0x7f080256;
        public static final int scannerView = 0x7f08025e;
        public static final int searchLayout = 0x7f080265;
        public static final int search_cliente = 0x7f080269;
        public static final int search_cliente_layout = 0x7f08026a;
        public static final int search_codice_impianto = 0x7f08026c;
        public static final int search_codice_impianto_layout = 0x7f08026d;
        public static final int search_commessa = 0x7f08026e;
        public static final int search_commessa_layout = 0x7f08026f;
        public static final int search_indirizzo = 0x7f080272;
        public static final int search_indirizzo_layout = 0x7f080273;
        public static final int search_input = 0x7f080274;
        public static final int search_input_layout = 0x7f080275;
        public static final int serve_solo_se_lascio_qui_campo_descrizione_intervento_sotto = 0x7f08027d;
        public static final int signature_pad = 0x7f080284;
        public static final int signature_pad_container = 0x7f080285;
        public static final int signature_pad_description = 0x7f080286;
        public static final int spese_viaggio = 0x7f080294;
        public static final int spese_viaggio_layout = 0x7f080295;
        public static final int startFragment = 0x7f0802a2;
        public static final int start_nav = 0x7f0802a6;
        public static final int statoImpianto = 0x7f0802a9;
        public static final int statoImpiantoLayout = 0x7f0802aa;
        public static final int statoLabel = 0x7f0802ab;
        public static final int storicoImpianto = 0x7f0802ad;
        public static final int storicoInterventi = 0x7f0802ae;
        public static final int storico_anagrafica_layout = 0x7f0802af;
        public static final int syncFragment = 0x7f0802b4;
        public static final int testo = 0x7f0802c3;
        public static final int text = 0x7f0802c4;
        public static final int timeSheetDetFragment = 0x7f0802d5;
        public static final int timeSheetListaCommesseFragment = 0x7f0802d6;
        public static final int timeSheetWithData = 0x7f0802d7;
        public static final int tipo = 0x7f0802d8;
        public static final int tipo1 = 0x7f0802d9;
        public static final int tipo2 = 0x7f0802da;
        public static final int tipo3 = 0x7f0802db;
        public static final int tipoCodice = 0x7f0802dc;
        public static final int tipoDescrizione = 0x7f0802dd;
        public static final int tipoGroup = 0x7f0802de;
        public static final int tipoMatricola = 0x7f0802df;
        public static final int tipo_pagamento_layout = 0x7f0802e0;
        public static final int tipologia = 0x7f0802e1;
        public static final int toListagenerica = 0x7f0802e5;
        public static final int toolbar = 0x7f0802e7;
        public static final int toolbar_layout = 0x7f0802e8;
        public static final int toolbar_logo = 0x7f0802e9;
        public static final int totale = 0x7f0802ec;
        public static final int totale_layout = 0x7f0802ed;
        public static final int tvNomeFirma = 0x7f0802fa;
        public static final int tv_data_timbratura = 0x7f0802fd;
        public static final int tv_note = 0x7f0802fe;
        public static final int tv_ora_fine = 0x7f0802ff;
        public static final int tv_ora_inizio = 0x7f080300;
        public static final int tv_ore_viaggio = 0x7f080301;
        public static final int username = 0x7f080307;
        public static final int valore = 0x7f080309;

        private id() {}
    }
    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_start = 0x7f0b001e;
        public static final int articolo = 0x7f0b0021;
        public static final int articolo_cerca = 0x7f0b0022;
        public static final int backup = 0x7f0b0023;
        public static final int buono = 0x7f0b0026;
        public static final int buono_layout_stampa = 0x7f0b0027;
        public static final int buono_layout_stampa_riga = 0x7f0b0028;
        public static final int buono_layout_stampa_riga_articolo = 0x7f0b0029;
        public static final int buono_layout_stampa_riga_articolo_header = 0x7f0b002a;
        public static final int camera = 0x7f0b002b;
        public static final int config = 0x7f0b002c;
        public static final int custom_progressdialog = 0x7f0b002e;
        public static final int det = 0x7f0b003e;
        public static final int home = 0x7f0b003f;
        public static final int include_chaimata_header = 0x7f0b0042;
        public static final int inserimento = 0x7f0b0043;
        public static final int item_action = 0x7f0b0044;
        public static final int item_altro = 0x7f0b0045;
        public static final int item_articolo = 0x7f0b0046;
        public static final int item_chiamata = 0x7f0b0047;
        public static final int item_codice_chiusura = 0x7f0b0048;
        public static final int item_html = 0x7f0b0049;
        public static final int item_impianti = 0x7f0b004a;
        public static final int item_storico = 0x7f0b004b;
        public static final int item_sync = 0x7f0b004c;
        public static final int lista = 0x7f0b004d;
        public static final int lista_impianti = 0x7f0b004e;
        public static final int signature = 0x7f0b008b;
        public static final int start = 0x7f0b008d;
        public static final int sync = 0x7f0b008f;
        public static final int time_sheet = 0x7f0b0090;
        public static final int toolbar = 0x7f0b0091;
        public static final int view_bottom_message = 0x7f0b0092;
        public static final int view_dialog = 0x7f0b0093;

        private layout() {}
    }
    public static final class menu {
        public static final int menu_aggiungi = 0x7f0d0000;
        public static final int menu_buono = 0x7f0d0001;
        public static final int menu_elimina = 0x7f0d0002;
        public static final int menu_home = 0x7f0d0003;

        private menu() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }
    public static final class navigation {
        public static final int det_nav = 0x7f0f0000;
        public static final int main_nav = 0x7f0f0001;
        public static final int start_nav = 0x7f0f0002;

        private navigation() {}
    }
    public static final class string {
        public static final int ATTENZIONE = 0x7f120000;
        public static final int Azienda = 0x7f120001;
        public static final int CHIAMATA = 0x7f120002;
        public static final int Chiamate = 0x7f120003;
        public static final int Chiudi = 0x7f120004;
        public static final int Conferma = 0x7f120005;
        public static final int Descrizione = 0x7f120006;
        public static final int Esito = 0x7f120007;
        public static final int Filtra = 0x7f120008;
        public static final int Impianto = 0x7f120009;
        public static final int Lista_lavori = 0x7f12000a;
        public static final int Login = 0x7f12000b;
        public static final int Logout = 0x7f12000c;
        public static final int MANUTENZIONE = 0x7f12000d;
        public static final int Magazzino = 0x7f12000e;
        public static final int Manutenzioni = 0x7f12000f;
        public static final int No = 0x7f120010;
        public static final int Password = 0x7f120011;
        public static final int Quantita = 0x7f120012;
        public static final int Rimuovi_codice_chiusura = 0x7f120013;
        public static final int SalvaScheda = 0x7f120014;
        public static final int Sessione_scaduta = 0x7f120015;
        public static final int Si = 0x7f120016;
        public static final int Stampa = 0x7f120017;
        public static final int Utente = 0x7f120018;
        public static final int aggiungi_codice_chiusura = 0x7f120034;
        public static final int android_notifichation_channel_base_id = 0x7f120035;
        public static final int android_notifichation_channel_base_name = 0x7f120036;
        public static final int android_notifichation_channel_data_id = 0x7f120037;
        public static final int android_notifichation_channel_data_name = 0x7f120038;
        public static final int android_notifichation_channel_sync_id = 0x7f120039;
        public static final int android_notifichation_channel_sync_name = 0x7f12003a;
        public static final int api_url = 0x7f12003c;
        public static final int app_name = 0x7f12003d;
        public static final int barcode_errato = 0x7f12003f;
        public static final int barcode_impianto_non_trovato = 0x7f120040;
        public static final int buono_di_lavoro = 0x7f120047;
        public static final int buono_di_manutenzione = 0x7f120048;
        public static final int button_stato_sync = 0x7f120049;
        public static final int codice_chiusura = 0x7f120055;
        public static final int conferma_accetta_chiamata = 0x7f120068;
        public static final int conferma_accetta_manutenzione = 0x7f120069;
        public static final int conferma_chiudi_app = 0x7f12006a;
        public static final int conferma_chiudi_chiamata = 0x7f12006b;
        public static final int conferma_chiudi_manutenzione = 0x7f12006c;
        public static final int conferma_rifiuta_chiamata = 0x7f12006d;
        public static final int da_accettare = 0x7f12006f;
        public static final int da_fare = 0x7f120070;
        public static final int dati_soc = 0x7f120071;
        public static final int default_web_client_id = 0x7f120072;
        public static final int error_online_sync_required = 0x7f120076;
        public static final int euro_diritto_chiamata = 0x7f120077;
        public static final int euro_manodopera = 0x7f120078;
        public static final int euro_spese_viaggio = 0x7f120079;
        public static final int euro_totale = 0x7f12007a;
        public static final int euro_totale_materiali = 0x7f12007b;
        public static final int fatte = 0x7f120082;
        public static final int gcm_defaultSenderId = 0x7f120084;
        public static final int generic_error_message = 0x7f120085;
        public static final int google_api_key = 0x7f120086;
        public static final int google_app_id = 0x7f120087;
        public static final int google_crash_reporting_api_key = 0x7f120088;
        public static final int google_storage_bucket = 0x7f120089;
        public static final int login_error_message = 0x7f12008e;
        public static final int logout_message = 0x7f12008f;
        public static final int logout_title = 0x7f120090;
        public static final int message_dpi = 0x7f1200b7;
        public static final int msg_inserire_almeno_un_cod_chius = 0x7f1200ba;
        public static final int no_internet_message = 0x7f1200fb;
        public static final int note_esito = 0x7f1200fc;
        public static final int note_intervento = 0x7f1200fd;
        public static final int permesso_ok_ripeti_opp = 0x7f120103;
        public static final int pre_intestazione_buono = 0x7f120104;
        public static final int project_id = 0x7f120105;
        public static final int seleziona_navigatore = 0x7f12010a;
        public static final int stato_impianto = 0x7f12010d;
        public static final int tenant = 0x7f12010f;
        public static final int time_sheet = 0x7f120110;
        public static final int tipo_pagamento = 0x7f120111;

        private string() {}
    }
    public static final class style {
        public static final int AlertTextAppearance = 0x7f130004;
        public static final int BottomMessage = 0x7f13012c;
        public static final int BottomMessageStyle = 0x7f13012d;
        public static final int ButtonBase = 0x7f13012e;
        public static final int CardStyle = 0x7f13012f;
        public static final int CustomActivityAnimation = 0x7f130133;
        public static final int CustomMessageDialog = 0x7f130134;
        public static final int TextInput = 0x7f13021e;
        public static final int TextInputLayout = 0x7f13021f;
        public static final int TextInputLayoutDropDown = 0x7f130220;
        public static final int Theme_App_Starting = 0x7f130221;
        public static final int Theme_PoloInterventi = 0x7f13028b;
        public static final int Theme_PoloInterventi_AppBarOverlay = 0x7f13028c;
        public static final int Theme_PoloInterventi_PopupOverlay = 0x7f13028d;

        private style() {}
    }
    public static final class xml {
        public static final int file_path = 0x7f150000;

        private xml() {}
    }
}
