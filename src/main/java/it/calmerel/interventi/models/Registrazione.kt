package it.calmerel.interventi.models

/**
 * A user registration (RegistrazioneRoomModel's API side).
 */
data class Registrazione(
    var id: Int? = null,
    var nome: String? = null,
    var cognome: String? = null,
    var telefono: String? = null,
    var cellulare: String? = null,
    var email: String? = null,
    var emailConf: String? = null,
    var azienda: String? = null,
    var username: String? = null,
    var passwd: String? = null,
    var citta: String? = null,
    var provincia: String? = null,
    var nazione: String? = null,
    var attivato: String? = null,
    var token: String? = null,
    var privacy1: Boolean? = null,
    var privacy2: Boolean? = null,
    var privacy3: Boolean? = null,
    var privacy4: Boolean? = null
)
