/*
 * ChiamateOut is a flat record of nullable fields that Gson fills by the JSON keys in the
 * @SerializedName annotations. toRoomModel copies it into a ChiamateOutRoomModel for storage, and
 * the Parcelable members let Android pass it between components. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, and that order must match the
 * primary constructor's parameter order, because the Parcel constructor passes the values it reads
 * by position. Nullable numbers and the map are written as a presence flag followed by the value.
 * Strings and dates rely on Parcel's own null handling, so a new field must be added at the same
 * spot in the parameter list, writeToParcel and the Parcel constructor.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ChiamateOutRoomModel

import java.time.LocalDateTime

import kotlin.jvm.JvmField

/**
 * Every property is a nullable var defaulting to null, so any subset of the JSON keys may be
 * missing. The parameter order here is the positional contract used by the Parcel constructor
 * below: moving or inserting a parameter without mirroring it there and in writeToParcel shifts
 * every later read onto the wrong field or type.
 */
data class ChiamateOut(
    @SerializedName("chcodazi")
    var chcodazi: String? = null,
    @SerializedName("chserial")
    var chserial: String? = null,
    @SerializedName("chstato")
    var chstato: String? = null,
    @SerializedName("chtchiam")
    var chtchiam: String? = null,
    @SerializedName("chdtapp")
    var chdtapp: LocalDateTime? = null,
    @SerializedName("choraaPI")
    var choraaPI: Int? = null,
    @SerializedName("chminapi")
    var chminapi: Int? = null,
    @SerializedName("chnote")
    var chnote: String? = null,
    @SerializedName("chcodimp")
    var chcodimp: String? = null,
    @SerializedName("csdescr")
    var csdescr: String? = null,
    @SerializedName("antelefo")
    var antelefo: String? = null,
    @SerializedName("andescri")
    var andescri: String? = null,
    @SerializedName("imindiri1")
    var imindiri1: String? = null,
    @SerializedName("imindiri2")
    var imindiri2: String? = null,
    @SerializedName("imindiri3")
    var imindiri3: Int? = null,
    @SerializedName("imindiri4")
    var imindiri4: String? = null,
    @SerializedName("imindiri5")
    var imindiri5: String? = null,
    @SerializedName("imlocali")
    var imlocali: String? = null,
    @SerializedName("imcodcap")
    var imcodcap: String? = null,
    @SerializedName("imcomune")
    var imcomune: String? = null,
    @SerializedName("improvin")
    var improvin: String? = null,
    @SerializedName("imcodnaz")
    var imcodnaz: String? = null,
    @SerializedName("immatric")
    var immatric: String? = null,
    @SerializedName("imnumimp")
    var imnumimp: String? = null,
    @SerializedName("imubicaz")
    var imubicaz: String? = null,
    @SerializedName("tcdescri")
    var tcdescri: String? = null,
    @SerializedName("tccodice")
    var tccodice: String? = null,
    @SerializedName("ser_rapp_ic")
    var serRappIc: String? = null,
    @SerializedName("tipo_rapp_ic")
    var tipoRappIc: String? = null,
    @SerializedName("ic")
    var ic: String? = null,
    @SerializedName("ser_rapp_rif")
    var serRappRif: String? = null,
    @SerializedName("tipo_rapp_rif")
    var tipoRappRif: String? = null,
    @SerializedName("rif")
    var rif: String? = null,
    @SerializedName("ser_rapp_chiu")
    var serRappChiu: String? = null,
    @SerializedName("tipo_rapp_chiu")
    var tipoRappChiu: String? = null,
    @SerializedName("ser_buono_chiu")
    var serBuonoChiu: String? = null,
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null,

    @SerializedName("chcodese")
    var chcodese: String? = null,
    @SerializedName("chtipo")
    var chtipo: String? = null,
    @SerializedName("chnumero")
    var chnumero: Double? = null,
    @SerializedName("chdata")
    var chdata: LocalDateTime? = null,
    @SerializedName("chora")
    var chora: Int? = null,
    @SerializedName("chmin")
    var chmin: Int? = null,
    @SerializedName("chopass")
    var chopass: Int? = null,
    @SerializedName("chopchi")
    var chopchi: Int? = null,
    @SerializedName("chaziimp")
    var chaziimp: String? = null,
    @SerializedName("choraapf")
    var choraapf: Int? = null,
    @SerializedName("chminapf")
    var chminapf: Int? = null,
    @SerializedName("chrifer")
    var chrifer: String? = null,
    @SerializedName("chtelef")
    var chtelef: String? = null,
    @SerializedName("chcodseg")
    var chcodseg: String? = null,
    @SerializedName("altri")
    var altri: Map<String, String>? = null,
    @SerializedName("ancodice")
    var ancodice: String? = null,
    @SerializedName("chiamata")
    var chiamata: Double? = null,
    @SerializedName("spe_viaggio")
    var speViaggio: Double? = null,
    @SerializedName("costo_ordinario")
    var costoOrdinario: Double? = null,
    @SerializedName("costo_notturno")
    var costoNotturno: Double? = null,
    @SerializedName("costo_straordinario")
    var costoStraordinario: Double? = null,
    @SerializedName("costo_festivo")
    var costoFestivo: Double? = null,
    @SerializedName("imazirif")
    var imazirif: String? = null,
    @SerializedName("imrefref")
    var imrefref: String? = null,
    @SerializedName("indirizzo_stampa")
    var indirizzoStampa: String? = null,
    @SerializedName("impianto_list")
    var impiantoList: String? = null,
    @SerializedName("riferimento_impianto")
    var riferimentoImpianto: String? = null,


    ) : Parcelable, ITransformForStorage<ChiamateOutRoomModel> {

    // Builds the Room model with a literal 0 as its first positional argument, then passes every
    // property by name. The named arguments make their order here irrelevant, unlike the parcel
    // code. The map and the LocalDateTime values are handed over as the same references, not
    // copied here.
    override fun toRoomModel(): ChiamateOutRoomModel {
        return ChiamateOutRoomModel(
            0,
            chcodazi = chcodazi,
            chserial = chserial,
            chstato = chstato,
            chtchiam = chtchiam,
            chdtapp = chdtapp,
            choraaPI = choraaPI,
            chminapi = chminapi,
            chnote = chnote,
            chcodimp = chcodimp,
            csdescr = csdescr,
            antelefo = antelefo,
            andescri = andescri,
            imindiri1 = imindiri1,
            imindiri2 = imindiri2,
            imindiri3 = imindiri3,
            imindiri4 = imindiri4,
            imindiri5 = imindiri5,
            imlocali = imlocali,
            imcodcap = imcodcap,
            imcomune = imcomune,
            improvin = improvin,
            imcodnaz = imcodnaz,
            immatric = immatric,
            imnumimp = imnumimp,
            imubicaz = imubicaz,
            tcdescri = tcdescri,
            tccodice = tccodice,
            serRappIc = serRappIc,
            tipoRappIc = tipoRappIc,
            ic = ic,
            serRappRif = serRappRif,
            tipoRappRif = tipoRappRif,
            rif = rif,
            serRappChiu = serRappChiu,
            tipoRappChiu = tipoRappChiu,
            serBuonoChiu = serBuonoChiu,
            errTitle = errTitle,
            errDetail = errDetail,
            errStatusCode = errStatusCode,
            chcodese = chcodese,
            chtipo = chtipo,
            chnumero = chnumero,
            chdata = chdata,
            chora = chora,
            chmin = chmin,
            chopass = chopass,
            chopchi = chopchi,
            chaziimp = chaziimp,
            choraapf = choraapf,
            chminapf = chminapf,
            chrifer = chrifer,
            chtelef = chtelef,
            chcodseg = chcodseg,
            altri = altri,
            ancodice = ancodice,
            chiamata = chiamata,
            speViaggio = speViaggio,
            costoOrdinario = costoOrdinario,
            costoNotturno = costoNotturno,
            costoStraordinario = costoStraordinario,
            costoFestivo = costoFestivo,
            imazirif = imazirif,
            imrefref = imrefref,
            indirizzoStampa = indirizzoStampa,
            impiantoList = impiantoList,
            riferimentoImpianto = riferimentoImpianto,
        )
    }

    // Rebuilds an instance by consuming the parcel in exactly the order writeToParcel produced it.
    // For a nullable Int or Double it first reads the flag: 0 yields null and reads nothing more,
    // and any other value is followed by reading the number. For example, choraaPI = 9 was written
    // as 1, 9, so the flag is not 0 and readInt returns 9; a null choraaPI was written as just 0.
    // readString returns null for a null written by writeString, and readSerializable returns null
    // for a null LocalDateTime, which the nullable cast accepts.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as LocalDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.run {
            // The size was written right after the flag, so it is read before any pair; a flag of
            // 1 with size 0 gives an empty map rather than null.
            val size = readInt()
            // LinkedHashMap keeps insertion order, so entries come back in the order the source
            // map was iterated during writing; the initial capacity is just the pair count.
            val linkedMap = LinkedHashMap<String?, String?>(size)
            // 0..<size excludes size, so exactly size key/value pairs are consumed, matching the
            // forEach in writeToParcel.
            for (i in 0..<size)
                // Kotlin evaluates the index before the assigned value, so the first readString is
                // the key and the second the value, as they were written.
                linkedMap[readString()] = readString()
            // readString is typed as nullable, so the map is built with nullable types and then
            // cast; the cast only changes the static type and does not examine the entries.
            @Suppress("UNCHECKED_CAST")
            (linkedMap as Map<String, String>)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {

    }

    // Writes every property in constructor parameter order; flags is not consulted. Each nullable
    // Int or Double becomes 1 plus the value, or a lone 0 when null, which is what the Parcel
    // constructor's "== 0" checks expect.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chcodazi)
        dest.writeString(chserial)
        dest.writeString(chstato)
        dest.writeString(chtchiam)
        // LocalDateTime implements java.io.Serializable, so it goes through writeSerializable;
        // readSerializable in the constructor undoes this at the same position.
        dest.writeSerializable(chdtapp)
        if (choraaPI != null) {
            dest.writeInt(1)
            dest.writeInt(choraaPI!!)
        } else {
            dest.writeInt(0)
        }
        if (chminapi != null) {
            dest.writeInt(1)
            dest.writeInt(chminapi!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(chnote)
        dest.writeString(chcodimp)
        dest.writeString(csdescr)
        dest.writeString(antelefo)
        dest.writeString(andescri)
        dest.writeString(imindiri1)
        dest.writeString(imindiri2)
        // imindiri3 is an Int, unlike the surrounding address strings, so it needs the
        // flag-and-value form instead of writeString.
        if (imindiri3 != null) {
            dest.writeInt(1)
            dest.writeInt(imindiri3!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(imindiri4)
        dest.writeString(imindiri5)
        dest.writeString(imlocali)
        dest.writeString(imcodcap)
        dest.writeString(imcomune)
        dest.writeString(improvin)
        dest.writeString(imcodnaz)
        dest.writeString(immatric)
        dest.writeString(imnumimp)
        dest.writeString(imubicaz)
        dest.writeString(tcdescri)
        dest.writeString(tccodice)
        dest.writeString(serRappIc)
        dest.writeString(tipoRappIc)
        dest.writeString(ic)
        dest.writeString(serRappRif)
        dest.writeString(tipoRappRif)
        dest.writeString(rif)
        dest.writeString(serRappChiu)
        dest.writeString(tipoRappChiu)
        dest.writeString(serBuonoChiu)
        dest.writeString(errTitle)
        dest.writeString(errDetail)
        dest.writeString(errStatusCode)
        dest.writeString(chcodese)
        dest.writeString(chtipo)
        // chnumero is a Double, so after the flag it is written with writeDouble, and the
        // constructor reads it with readDouble at the matching position.
        if (chnumero != null) {
            dest.writeInt(1)
            dest.writeDouble(chnumero!!)
        } else {
            dest.writeInt(0)
        }
        // chdata is the second LocalDateTime and is serialized the same way as chdtapp.
        dest.writeSerializable(chdata)
        if (chora != null) {
            dest.writeInt(1)
            dest.writeInt(chora!!)
        } else {
            dest.writeInt(0)
        }
        if (chmin != null) {
            dest.writeInt(1)
            dest.writeInt(chmin!!)
        } else {
            dest.writeInt(0)
        }
        if (chopass != null) {
            dest.writeInt(1)
            dest.writeInt(chopass!!)
        } else {
            dest.writeInt(0)
        }
        if (chopchi != null) {
            dest.writeInt(1)
            dest.writeInt(chopchi!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(chaziimp)
        if (choraapf != null) {
            dest.writeInt(1)
            dest.writeInt(choraapf!!)
        } else {
            dest.writeInt(0)
        }
        if (chminapf != null) {
            dest.writeInt(1)
            dest.writeInt(chminapf!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(chrifer)
        dest.writeString(chtelef)
        dest.writeString(chcodseg)
        // The map is written as flag, size, then each key followed by its value in iteration
        // order. For example, {"a"="1", "b"="2"} becomes 1, 2, "a", "1", "b", "2", while a null
        // map is a lone 0.
        if (altri != null) {
            dest.writeInt(1)
            dest.writeInt(altri!!.size)
            altri!!.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(ancodice)
        // These six Doubles are written in the order chiamata, speViaggio, costoOrdinario,
        // costoNotturno, costoStraordinario, costoFestivo, matching the six readDouble entries in
        // the constructor one for one.
        if (this.chiamata != null) {
            dest.writeInt(1)
            dest.writeDouble(this.chiamata!!)
        } else {
            dest.writeInt(0)
        }
        if (this.speViaggio != null) {
            dest.writeInt(1)
            dest.writeDouble(this.speViaggio!!)
        } else {
            dest.writeInt(0)
        }
        if (this.costoOrdinario != null) {
            dest.writeInt(1)
            dest.writeDouble(this.costoOrdinario!!)
        } else {
            dest.writeInt(0)
        }
        if (this.costoNotturno != null) {
            dest.writeInt(1)
            dest.writeDouble(this.costoNotturno!!)
        } else {
            dest.writeInt(0)
        }
        if (this.costoStraordinario != null) {
            dest.writeInt(1)
            dest.writeDouble(this.costoStraordinario!!)
        } else {
            dest.writeInt(0)
        }
        if (this.costoFestivo != null) {
            dest.writeInt(1)
            dest.writeDouble(this.costoFestivo!!)
        } else {
            dest.writeInt(0)
        }
        // These five strings are the last values in the parcel and in the parameter list; anything
        // added after them must also be appended to the end of the Parcel constructor.
        dest.writeString(this.imazirif)
        dest.writeString(this.imrefref)
        dest.writeString(this.indirizzoStampa)
        dest.writeString(this.impiantoList)
        dest.writeString(this.riferimentoImpianto)
    }

    // 0 means no special objects such as file descriptors are among the flattened contents.
    override fun describeContents(): Int {
        return 0
    }

    // Parcel reconstruction goes through this class into the private constructor, the only way the
    // parcel-reading path is reached from outside.
    class Creator : Parcelable.Creator<ChiamateOut> {
        override fun createFromParcel(parcel: Parcel): ChiamateOut {
            return ChiamateOut(parcel)
        }

        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires for
         * typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<ChiamateOut?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChiamateOut> = Creator()
    }
}
