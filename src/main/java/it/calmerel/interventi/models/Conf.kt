package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Technician configuration sent by the server inside LoginOut: which features and actions are
 * enabled. Every field is nullable with a null default, so Conf() is the empty configuration
 * used until a login or the stored token supplies one. The parameter order is the one
 * ConfRoomModel.toApiModel passes positionally.
 */
@Parcelize
data class Conf(
    @SerializedName("abilita_naviga") var abilitaNaviga: Boolean? = null,
    @SerializedName("abilita_telefona") var abilitaTelefona: Boolean? = null,
    @SerializedName("abilita_chiamate") var abilitaChiamate: Boolean? = null,
    @SerializedName("abilita_manutenzioni") var abilitaManutenzioni: Boolean? = null,
    @SerializedName("abilita_barcode") var abilitaBarcode: Boolean? = null,
    @SerializedName("chiamate_accetta") var chiamateAccetta: Boolean? = null,
    @SerializedName("chiamate_accetta_barcode") var chiamateAccettaBarcode: Boolean? = null,
    @SerializedName("chiamate_accetta_offline") var chiamateAccettaOffline: Boolean? = null,
    @SerializedName("chiamate_rifiuta") var chiamateRifiuta: Boolean? = null,
    @SerializedName("chiamate_rifiuta_barcode") var chiamateRifiutaBarcode: Boolean? = null,
    @SerializedName("chiamate_rifiuta_offline") var chiamateRifiutaOffline: Boolean? = null,
    @SerializedName("chiamate_chiudi_barcode") var chiamateChiudiBarcode: Boolean? = null,
    @SerializedName("chiamate_firma_barcode") var chiamateFirmaBarcode: Boolean? = null,
    @SerializedName("chiamate_chiudi_salva_barcode") var chiamateChiudiSalvaBarcode: Boolean? = null,
    @SerializedName("manutenzioni_accetta") var manutenzioniAccetta: Boolean? = null,
    @SerializedName("chiamate_chiudi_salva_offline") var chiamateChiudiSalvaOffline: Boolean? = null,
    @SerializedName("manutenzioni_rifiuta") var manutenzioniRifiuta: Boolean? = null,
    @SerializedName("manutenzioni_accetta_barcode") var manutenzioniAccettaBarcode: Boolean? = null,
    @SerializedName("manutenzioni_accetta_offline") var manutenzioniAccettaOffline: Boolean? = null,
    @SerializedName("manutenzioni_chiudi_barcode") var manutenzioniChiudiBarcode: Boolean? = null,
    @SerializedName("manutenzioni_firma_barcode") var manutenzioniFirmaBarcode: Boolean? = null,
    @SerializedName("manutenzioni_chiudi_salva_barcode") var manutenzioniChiudiSalvaBarcode: Boolean? = null,
    @SerializedName("manutenzioni_chiudi_salva_offline") var manutenzioniChiudiSalvaOffline: Boolean? = null,
    @SerializedName("dpi_checkbox") var dpiCheckbox: Boolean? = null,
    @SerializedName("anagrafica") var anagrafica: Boolean? = null,
    @SerializedName("stato_finale") var statoFinale: Boolean? = null,
    @SerializedName("descrizione_intervento") var descrizioneIntervento: Boolean? = null,
    @SerializedName("composizione_impianto") var composizioneImpianto: Boolean? = null,
    @SerializedName("note_intervento") var noteIntervento: Boolean? = null,
    @SerializedName("esito_intervento") var esitoIntervento: Boolean? = null,
    @SerializedName("ora_inizio_fine") var oraInizioFine: Boolean? = null,
    @SerializedName("materiali") var materiali: Boolean? = null,
    @SerializedName("diritto_chiamata") var dirittoChiamata: Boolean? = null,
    @SerializedName("manodopera") var manodopera: Boolean? = null,
    @SerializedName("spese_viaggio") var speseViaggio: Boolean? = null,
    @SerializedName("tipo_pagamento") var tipoPagamento: Boolean? = null,
    @SerializedName("note_pagamento") var notePagamento: Boolean? = null,
    @SerializedName("causale") var causale: Boolean? = null,
    @SerializedName("time_sheet") var timeSheet: Boolean? = null,
    @SerializedName("time_sheet_offline") var timeSheetOffline: Boolean? = null,
    @SerializedName("costo_orario") var costoOrario: Double? = null,
    @SerializedName("ftp_port") var ftpPort: Int? = null,
    @SerializedName("manutenzioni_rifiuta_barcode") var manutenzioniRifiutaBarcode: Boolean? = null,
    @SerializedName("storico") var storico: Boolean? = null,
    @SerializedName("storico_tecnico") var storicoTecnico: Boolean? = null,
    @SerializedName("storico_interventi") var storicoInterventi: Boolean? = null,
    @SerializedName("ricerca_impianti") var ricercaImpianti: Boolean? = null,
    @SerializedName("storico_impianto") var storicoImpianto: Boolean? = null,
    @SerializedName("ora_inizio_fine_automatica") var oraInizioFineAutomatica: Boolean? = null,
    @SerializedName("stampa_orario") var stampaOrario: Boolean? = null,
    @SerializedName("intestazione_stampa") var intestazioneStampa: String? = null,
    @SerializedName("seriale_template_chi") var serialeTemplateChi: String? = null,
    @SerializedName("abilita_inserimento_chiamate") var abilitaInserimentoChiamate: Int? = null,
    @SerializedName("abilita_data_rapp_edit") var abilitaDataRappEdit: Boolean? = null,
    @SerializedName("numeri_decimali") var numeriDecimali: Int? = null,
    @SerializedName("max_record") var maxRecord: Int? = null,
    @SerializedName("prezzi_visibili") var prezziVisibili: Boolean? = null,
    @SerializedName("desc_supp_prodotti_visibile") var descSuppProdottiVisibile: Boolean? = null,
    @SerializedName("desc_interv_stampa") var descIntervStampa: Boolean? = null,
    @SerializedName("note_interv_stampa") var noteIntervStampa: Boolean? = null
) : Parcelable
