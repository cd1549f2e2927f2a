package it.calmerel.interventi.data

/**
 * Domini mobile
 */
enum class DomainTipo (val codice: String) {

    /** Tipologie degli articoli */
    CAU_RAPP("CAU_RAPP"),

    /** Pagamenti */
    CAU_PAG("CAU_PAG"),

    /**
     * Statoimpianto secondo Tenpro
     */
    STATOIMPIANTO("STATOIMPIANTO"),

    /**
     * Only the codice string is stored, in DomainRoom.tipo; renaming a constant's codice orphans
     * the saved rows.
     */
    ESITO("ESITO")
}
