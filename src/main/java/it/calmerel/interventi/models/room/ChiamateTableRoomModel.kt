/*
 * Holds one record as mutable fields and converts it into a ChiamateTable by handing over every
 * field except roomTableId, in declaration order. Only roomTableId must be given at construction;
 * every other field defaults to null, so a partly filled record is still valid. Callers fill or
 * copy the fields, then call toApiModel to get the other model.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.ChiamateTable
import java.time.LocalDateTime

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties,
 * roomTableId included, so two records with the same content but different roomTableId are not
 * equal.
 */
data class ChiamateTableRoomModel(
    var roomTableId: Int,
    var chcodazi: String? = null,
    var chserial: String? = null,
    var chcodese: String? = null,
    var chtipo: String? = null,
    var chnumero: Double? = null,
    var chdata: LocalDateTime? = null,
    var chora: Int? = null,
    var chmin: Int? = null,
    var chopins: Int? = null,
    var chopass: Int? = null,
    var chopchi: Int? = null,
    var chcodimp: String? = null,
    var chaziimp: String? = null,
    var chtchiam: String? = null,
    var chtmanut: String? = null,
    var chstato: String? = null,
    var chdtapp: LocalDateTime? = null,
    var choraapi: Int? = null,
    var chminapi: Int? = null,
    var choraapf: Int? = null,
    var chminapf: Int? = null,
    var chrifer: String? = null,
    var chtelef: String? = null,
    var chcodseg: String? = null,
    var chstopi: String? = null,
    var chnote: String? = null,
    var chdtass: LocalDateTime? = null,
    var chorass: Int? = null,
    var chminass: Int? = null,
    var chdtchi: LocalDateTime? = null,
    var chorachi: Int? = null,
    var chminchi: Int? = null,
    var chdtlin: LocalDateTime? = null,
    var chorali: Int? = null,
    var chminli: Int? = null,
    var chdtlfi: LocalDateTime? = null,
    var choralf: Int? = null,
    var chminlf: Int? = null,
    var chvalfat: String? = null,
    var cpccchk: String? = null,
    var chnrap1: Int? = null,
    var chsrap1: String? = null,
    var chnrap2: Int? = null,
    var chsrap2: String? = null,
    var chmodrac: String? = null,
    var chprgann: Int? = null,
    var chserchi: String? = null,
    var chdesfat: String? = null,
    var chdessup: String? = null,
    var chimpofa: Double? = null,
    var chserdoc: String? = null,
    var chimpmat: Double? = null,
    var chimpman: Double? = null,
    var chperman: Double? = null,
    var chflstim: String? = null,
    var chfleste: String? = null,
    var chserext: String? = null,
    var chrifiutata: String? = null
) {
    // Builds the result with positional arguments, so the order here must match ChiamateTable's
    // constructor exactly. Inserting or reordering a field on either side can silently shift
    // values between same-typed neighbours, such as the many Int hour and minute pairs. Null
    // fields pass through as null, and roomTableId is dropped.
    fun toApiModel(): ChiamateTable {
        return ChiamateTable(
            chcodazi,
            chserial,
            chcodese,
            chtipo,
            chnumero,
            chdata,
            chora,
            chmin,
            chopins,
            chopass,
            chopchi,
            chcodimp,
            chaziimp,
            chtchiam,
            chtmanut,
            chstato,
            chdtapp,
            choraapi,
            chminapi,
            choraapf,
            chminapf,
            chrifer,
            chtelef,
            chcodseg,
            chstopi,
            chnote,
            chdtass,
            chorass,
            chminass,
            chdtchi,
            chorachi,
            chminchi,
            chdtlin,
            chorali,
            chminli,
            chdtlfi,
            choralf,
            chminlf,
            chvalfat,
            cpccchk,
            chnrap1,
            chsrap1,
            chnrap2,
            chsrap2,
            chmodrac,
            chprgann,
            chserchi,
            chdesfat,
            chdessup,
            chimpofa,
            chserdoc,
            chimpmat,
            chimpman,
            chperman,
            chflstim,
            chfleste,
            chserext,
            chrifiutata
        )
    }

    // The empty companion object lets extension functions be declared on it and called as
    // ChiamateTableRoomModel.name(...), without needing an instance.
    companion object
}
