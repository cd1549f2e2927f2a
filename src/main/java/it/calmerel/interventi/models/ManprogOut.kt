/*
 * Holds one record of nullable text, number, date and map fields that Gson fills from JSON through
 * the SerializedName keys, and gives it two ways out. toRoomModel copies the record into
 * ManprogOutRoomModel for local storage. writeToParcel and CREATOR send it through an Android
 * Parcel and rebuild it on the other side. The parcel has no field names or tags, so writeToParcel
 * and createFromParcel must handle the same fields in the same order with the same null flags. If
 * one side changes without the other, every later field is read at the wrong position.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import java.time.LocalDateTime

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * and any key missing from the JSON stays null. createFromParcel passes its values to this
 * constructor by position, so adding, removing or reordering a parameter means changing that call,
 * writeToParcel and toRoomModel together.
 */
data class ManprogOut(
    @SerializedName("ctcodint") var ctcodint: String? = null,
    @SerializedName("ctdatpro") var ctdatpro: LocalDateTime? = null,
    @SerializedName("ctdesint") var ctdesint: String? = null,
    @SerializedName("imindiri1") var imindiri1: String? = null,
    @SerializedName("imindiri2") var imindiri2: String? = null,
    @SerializedName("imindiri3") var imindiri3: Int? = null,
    @SerializedName("imindiri4") var imindiri4: String? = null,
    @SerializedName("imindiri5") var imindiri5: String? = null,
    @SerializedName("imlocali") var imlocali: String? = null,
    @SerializedName("imcodcap") var imcodcap: String? = null,
    @SerializedName("imcomune") var imcomune: String? = null,
    @SerializedName("improvin") var improvin: String? = null,
    @SerializedName("immatric") var immatric: String? = null,
    @SerializedName("imnumimp") var imnumimp: String? = null,
    @SerializedName("imubicaz") var imubicaz: String? = null,
    @SerializedName("ctcodazi") var ctcodazi: String? = null,
    @SerializedName("ctcodimp") var ctcodimp: String? = null,
    @SerializedName("tcdescri") var tcdescri: String? = null,
    @SerializedName("tccodice") var tccodice: String? = null,
    @SerializedName("seriale_rapportino") var serialeRapportino: String? = null,
    @SerializedName("ser_buono") var serBuono: String? = null,
    @SerializedName("generato") var generato: String? = null,
    @SerializedName("pimpianto") var pimpianto: String? = null,
    @SerializedName("picodint") var picodint: String? = null,
    @SerializedName("pidatman") var pidatman: LocalDateTime? = null,
    @SerializedName("err_title") var errTitle: String? = null,
    @SerializedName("err_detail") var errDetail: String? = null,
    @SerializedName("err_status_code") var errStatusCode: String? = null,
    @SerializedName("telefono1") var telefono1: String? = null,
    @SerializedName("telefono2") var telefono2: String? = null,
    @SerializedName("cliente") var cliente: String? = null,
    @SerializedName("chiamata") var chiamata: Double? = null,
    @SerializedName("spe_viaggio") var speViaggio: Double? = null,
    @SerializedName("costo_ordinario") var costoOrdinario: Double? = null,
    @SerializedName("costo_notturno") var costoNotturno: Double? = null,
    @SerializedName("costo_straordinario") var costoStraordinario: Double? = null,
    @SerializedName("costo_festivo") var costoFestivo: Double? = null,
    @SerializedName("altri") var altri: Map<String, String>? = null,

    @SerializedName("imazirif") var imazirif: String? = null,
    @SerializedName("imzonman") var imzonman: String? = null,
    @SerializedName("imrefref") var imrefref: String? = null,
    @SerializedName("indirizzo_stampa") var indirizzoStampa: String? = null,
    @SerializedName("impianto_list") var impiantoList: String? = null,
    @SerializedName("riferimento_impianto") var riferimentoImpianto: String? = null


) : Parcelable,ITransformForStorage<ManprogOutRoomModel> {

    // Copies every field by name, one to one, into the storage model. roomTableId is always 0 here
    // because this class carries no table id of its own. A field added to this class and not
    // listed here is silently left out of the stored row.
    override fun toRoomModel(): ManprogOutRoomModel {
        return ManprogOutRoomModel(
            roomTableId = 0,
            ctcodint = this.ctcodint,
            ctdatpro = this.ctdatpro,
            ctdesint = this.ctdesint,
            imindiri1 = this.imindiri1 ,
            imindiri2 = this.imindiri2,
            imindiri3 = this.imindiri3,
            imindiri4 = this.imindiri4 ,
            imindiri5 = this.imindiri5,
            imlocali = this.imlocali,
            imcodcap = this.imcodcap ,
            imcomune = this.imcomune,
            improvin = this.improvin ,
            immatric = this.immatric,
            imnumimp = this.imnumimp ,
            imubicaz = this.imubicaz,
            ctcodazi = this.ctcodazi ,
            ctcodimp = this.ctcodimp,
            tcdescri = this.tcdescri ,
            tccodice = this.tccodice,
            serialeRapportino = this.serialeRapportino,
            serBuono = this.serBuono ,
            generato = this.generato ,
            pimpianto = this.pimpianto,
            picodint = this.picodint ,
            pidatman = this.pidatman ,
            errTitle = this.errTitle ,
            errDetail = this.errDetail,
            errStatusCode = this.errStatusCode ,
            telefono1 = this.telefono1,
            telefono2 = this.telefono2 ,
            cliente = this.cliente ,
            chiamata = this.chiamata ,
            speViaggio = this.speViaggio,
            costoOrdinario = this.costoOrdinario,
            costoNotturno = this.costoNotturno ,
            costoStraordinario = this.costoStraordinario ,
            costoFestivo = this.costoFestivo,
            altri = this.altri ,
            imazirif = this.imazirif,
            imzonman = this.imzonman ,
            imrefref = this.imrefref ,
            indirizzoStampa = this.indirizzoStampa ,
            impiantoList = this.impiantoList,
            riferimentoImpianto = this.riferimentoImpianto
        )
    }

    // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
    // not set.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the parcel format. createFromParcel reads the same fields
        // in exactly this sequence.
        dest.writeString(this.ctcodint)
        // LocalDateTime implements Serializable, so both date fields travel through
        // writeSerializable and are cast back on read.
        dest.writeSerializable(this.ctdatpro)
        dest.writeString(this.ctdesint)
        dest.writeString(this.imindiri1)
        dest.writeString(this.imindiri2)
        // imindiri3 is the only Int field. For example, 42 is written as the ints 1 and 42, while
        // null is written as a single 0 with no value after it.
        if (this.imindiri3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.imindiri3!!)
        }
        dest.writeString(this.imindiri4)
        dest.writeString(this.imindiri5)
        dest.writeString(this.imlocali)
        dest.writeString(this.imcodcap)
        dest.writeString(this.imcomune)
        dest.writeString(this.improvin)
        dest.writeString(this.immatric)
        dest.writeString(this.imnumimp)
        dest.writeString(this.imubicaz)
        dest.writeString(this.ctcodazi)
        dest.writeString(this.ctcodimp)
        dest.writeString(this.tcdescri)
        dest.writeString(this.tccodice)
        dest.writeString(this.serialeRapportino)
        dest.writeString(this.serBuono)
        dest.writeString(this.generato)
        dest.writeString(this.pimpianto)
        dest.writeString(this.picodint)
        dest.writeSerializable(this.pidatman)
        dest.writeString(this.errTitle)
        dest.writeString(this.errDetail)
        dest.writeString(this.errStatusCode)
        dest.writeString(this.telefono1)
        dest.writeString(this.telefono2)
        dest.writeString(this.cliente)
        // The six Double fields from here on use the same flag pattern as imindiri3. For example,
        // chiamata 12.5 writes int 1 and then double 12.5, while null writes only int 0. The
        // reader must therefore check the flag before reading a double, or it will take the next
        // field's bytes.
        if (this.chiamata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.chiamata!!)
        }
        if (this.speViaggio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.speViaggio!!)
        }
        if (this.costoOrdinario == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.costoOrdinario!!)
        }
        if (this.costoNotturno == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.costoNotturno!!)
        }
        if (this.costoStraordinario == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.costoStraordinario!!)
        }
        if (this.costoFestivo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.costoFestivo!!)
        }
        // The map is written as a presence flag, an entry count, and then alternating key and
        // value strings. For example, {"a":"x","b":"y"} becomes 1, 2, "a", "x", "b", "y". An empty
        // map becomes 1, 0 with no pairs, which keeps it distinct from null. Pairs go out in the
        // map's own iteration order.
        if (this.altri == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.altri!!.size)
            for ((key, value) in this.altri!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // These six strings follow the map in the stream, so on the read side they can only be
        // read after every map pair has been consumed.
        dest.writeString(this.imazirif)
        dest.writeString(this.imzonman)
        dest.writeString(this.imrefref)
        dest.writeString(this.indirizzoStampa)
        dest.writeString(this.impiantoList)
        dest.writeString(this.riferimentoImpianto)
    }

    // Android finds the CREATOR field by reflection as a static field. @JvmField exposes it as a
    // real static field instead of a getter on the companion object.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManprogOut> {
            // Mirrors writeToParcel step by step. Each local is read at the same position its
            // field was written, and all values are collected first so the constructor can be
            // called once at the end.
            override fun createFromParcel(parcel: Parcel): ManprogOut {
                val ctcodint = parcel.readString()
                // readSerializable returns a plain Serializable, so it is cast back. If the stream
                // is out of step, this cast throws a ClassCastException instead of quietly
                // returning a wrong date.
                val ctdatpro = parcel.readSerializable() as LocalDateTime?
                val ctdesint = parcel.readString()
                val imindiri1 = parcel.readString()
                val imindiri2 = parcel.readString()
                // Any nonzero flag counts as present. A 0 flag leaves the value null and reads
                // nothing more for this field.
                var imindiri3 : Int? = null
                if (parcel.readInt() != 0) {
                    imindiri3 = parcel.readInt()
                }
                val imindiri4 =parcel.readString()
                val imindiri5 = parcel.readString()
                val imlocali = parcel.readString()
                val imcodcap =parcel.readString()
                val imcomune = parcel.readString()
                val improvin = parcel.readString()
                val immatric = parcel.readString()
                val imnumimp = parcel.readString()
                val imubicaz = parcel.readString()
                val ctcodazi = parcel.readString()
                val ctcodimp = parcel.readString()
                val tcdescri = parcel.readString()
                val tccodice =parcel.readString()
                val serialeRapportino = parcel.readString()
                val serBuono = parcel.readString()
                val generato = parcel.readString()
                val pimpianto =parcel.readString()
                val picodint = parcel.readString()
                val pidatman = parcel.readSerializable() as LocalDateTime?
                val errTitle = parcel.readString()
                val errDetail =parcel.readString()
                val errStatusCode = parcel.readString()
                val telefono1 = parcel.readString()
                val telefono2 = parcel.readString()
                val cliente = parcel.readString()

                // Each cost field starts as null and is replaced only when its flag is nonzero.
                // This matches the six flagged blocks in writeToParcel, in the same order.
                var chiamata : Double? = null
                if (parcel.readInt() != 0) {
                    chiamata = parcel.readDouble()
                }
                var speViaggio : Double? = null
                if (parcel.readInt() != 0) {
                    speViaggio = parcel.readDouble()
                }
                var costoOrdinario : Double? = null
                if (parcel.readInt() != 0) {
                    costoOrdinario = parcel.readDouble()
                }
                var costoNotturno : Double? = null
                if (parcel.readInt() != 0) {
                    costoNotturno = parcel.readDouble()
                }
                var costoStraordinario : Double? = null
                if (parcel.readInt() != 0) {
                    costoStraordinario = parcel.readDouble()
                }
                var costoFestivo : Double? = null
                if (parcel.readInt() != 0) {
                    costoFestivo = parcel.readDouble()
                }
                // A LinkedHashMap keeps the pairs in the order they were written, and the read
                // count is used as its initial capacity.
                var altri : LinkedHashMap<String?,String?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    altri = LinkedHashMap(size)
                    // When size is 0, the range 1..0 is empty and no strings are read, so the
                    // result is an empty map rather than null.
                    for (i in 1..size){
                        // Kotlin evaluates the index expression before the assigned value, so the
                        // key string is read before its value string, matching the key-then-value
                        // write order. A repeated key would overwrite the earlier value, which
                        // cannot happen when the source was a Map.
                        altri[parcel.readString()] = parcel.readString()
                    }

                }

                // The trailing strings come last, in the same order writeToParcel writes them
                // after the map.
                val imazirif = parcel.readString()
                val imzonman = parcel.readString()
                val imrefref = parcel.readString()
                val indirizzoStampa = parcel.readString()
                val impiantoList = parcel.readString()
                val riferimentoImpianto = parcel.readString()

                // The map is built with nullable keys to match readString, and the unchecked cast
                // lets it be passed as Map<String, String> without copying it.
                @Suppress("UNCHECKED_CAST")
                return ManprogOut(
                    ctcodint,
                    ctdatpro,
                    ctdesint,
                    imindiri1,
                    imindiri2,
                    imindiri3,
                    imindiri4,
                    imindiri5,
                    imlocali,
                    imcodcap,
                    imcomune,
                    improvin,
                    immatric,
                    imnumimp,
                    imubicaz,
                    ctcodazi,
                    ctcodimp,
                    tcdescri,
                    tccodice,
                    serialeRapportino,
                    serBuono,
                    generato,
                    pimpianto,
                    picodint,
                    pidatman,
                    errTitle,
                    errDetail,
                    errStatusCode,
                    telefono1,
                    telefono2,
                    cliente,
                    chiamata,
                    speViaggio,
                    costoOrdinario,
                    costoNotturno,
                    costoStraordinario,
                    costoFestivo,
                    altri as Map<String, String>?,
                    imazirif,
                    imzonman,
                    imrefref,
                    indirizzoStampa,
                    impiantoList,
                    riferimentoImpianto
                )
            }

            // Returns an array of the requested size filled with nulls, which the Parcel machinery
            // fills in when it reads an array of these records.
            override fun newArray(size: Int): Array<ManprogOut?> {
                return arrayOfNulls(size)
            }

        }
    }


}
