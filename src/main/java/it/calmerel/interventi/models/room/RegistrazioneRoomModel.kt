/*
 * Holds one registration record in a mutable data class whose fields, apart from roomTableId, all
 * default to null, and turns it into a Registrazione. roomTableId is the only required value and
 * is not passed on.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.Registrazione

data class RegistrazioneRoomModel (
    var roomTableId: Int,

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
    var privacy4: Boolean? = null)
{
    /**
     * Arguments are positional in declaration order, so reordering Registrazione's parameters
     * would silently swap same-typed strings or privacy flags.
     */
    fun toApiModel() = Registrazione(
    id,
    nome,
    cognome,
    telefono,
    cellulare,
    email,
    emailConf,
    azienda,
    username,
    passwd,
    citta,
    provincia,
    nazione,
    attivato,
    token,
    privacy1,
    privacy2,
    privacy3,
    privacy4
)

    /**
     * Has no members, but extension functions can be declared on RegistrazioneRoomModel.Companion.
     */
    companion object
}
