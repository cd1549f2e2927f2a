package it.calmerel.interventi.data

/**
 * Kinds of queued operations, one per call, maintenance or clock-out action.
 */
enum class CodaCosa {
    CHIAMATA_ACCETTA,
    CHIAMATA_RIFIUTA,
    CHIAMATA_CHIUDI,
    UPLOAD_BUONO,
    MANUTENZIONE_ACCETTA,
    MANUTENZIONE_CHIUDI,
    TIMBRATURA_CHIUDI
}
