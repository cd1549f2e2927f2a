package it.calmerel.interventi.models.room

/**
 * Table names of the entities named after the modules they mirror.
 */
object Consts {
    /**
     * Each value is both a module name and its entity's table name.
     */
    object Moduli {
        const val ANAG = "anag"
        const val TABAZIENDE = "tabaziende"
        const val PICOLOR = "picolor"
    }
}
