package it.calmerel.interventi.infrastructure

/**
 * An API model that can be copied into its Room storage model T.
 */
interface ITransformForStorage<T> {
    fun toRoomModel(): T
}
