package it.calmerel.interventi.models

import java.time.LocalDateTime

/**
 * A report (RapportinoRoomModel's API side).
 */
data class Rapportino(
    var serialeRapportino: String? = null,
    var aziendaImpianto: String? = null,
    var codiceImpianto: String? = null,
    var serialeChiamata: String? = null,
    var serialeCommessa: String? = null,
    var dataRapportino: LocalDateTime? = null,
    var ancodice: String? = null,
    var andescri: String? = null,
    var oraIniRapportino: String? = null,
    var oraFinRapportino: String? = null,
    var minIniRapportino: String? = null,
    var minFinRapportino: String? = null,
    var codiceChiusura1: String? = null,
    var codiceChiusura2: String? = null,
    var codiceChiusura3: String? = null,
    var codiceChiusura4: String? = null,
    var codiceChiusura5: String? = null,
    var codiceChiusura6: String? = null,
    var codiceChiusura7: String? = null,
    var codiceChiusura8: String? = null,
    var codiceChiusura9: String? = null,
    var codiceChiusura10: String? = null,
    var descrizioneIntervento: String? = null,
    var codiceTecnico: String? = null,
    var firma: String? = null,
    var codiceIntervento: String? = null,
    var noteIntervento: String? = null,
    var oreLavoro: Double? = null,
    var materiale: Double? = null,
    var dirittoChiamata: Double? = null,
    var manodopera: Double? = null,
    var speseViaggio: Double? = null,
    var anticipo: Double? = null,
    var totale: Double? = null
)
