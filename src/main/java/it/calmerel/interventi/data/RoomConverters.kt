/*
 * Converts types Room cannot store into columns it can. Dates become ISO-8601 text and two enums
 * become their ordinal ints. Model objects, lists and maps become Gson JSON strings. Each to/from
 * pair is meant to round-trip, though null handling differs from pair to pair.
 */
package it.calmerel.interventi.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.Saldiart
import java.time.LocalDate
import java.time.LocalDateTime

class RoomConverters {

    @TypeConverter
    fun toLocalDate(value: String?) = value?.let { LocalDate.parse(value) }

    @TypeConverter
    fun fromLocalDate(date: LocalDate?) = date?.toString()

    @TypeConverter
    fun toLocalDateTime(value: String?) = value?.let { LocalDateTime.parse(value) }

    @TypeConverter
    fun fromLocalDateTime(time: LocalDateTime?) = time?.toString()

    /**
     * Stored as the ordinal, so reordering CodaCosa constants changes the meaning of saved rows;
     * an int outside the range throws ArrayIndexOutOfBoundsException.
     */
    @TypeConverter
    fun toCodaCosa(value: Int): CodaCosa = value.let { CodaCosa.values().get(value) }

    @TypeConverter
    fun fromCodaCosa(value: CodaCosa): Int = value.ordinal

    /**
     * Gson writes a null Input as the JSON text null, which fromInputBody reads back as null.
     */
    @TypeConverter
    fun toInputBody(value: Input?): String = Gson().toJson(value)

    @TypeConverter
    fun fromInputBody(value: String) = Gson().fromJson(value, Input::class.java)

    @TypeConverter
    fun toChiamateBody(value: ChiamateOut?): String = Gson().toJson(value)

    @TypeConverter
    fun fromChiamateBody(value: String) = Gson().fromJson(value, ChiamateOut::class.java)

    @TypeConverter
    fun toManProgBody(value: ManprogOut?): String = Gson().toJson(value)

    @TypeConverter
    fun fromManProgBody(value: String) = Gson().fromJson(value, ManprogOut::class.java)

    /**
     * Same ordinal scheme as CodaCosa: 0 maps back to the first DataType constant.
     */
    @TypeConverter
    fun toDataType(value: Int): DataType = value.let { DataType.values().get(value) }

    @TypeConverter
    fun fromDataType(value: DataType): Int = value.ordinal

    @TypeConverter
    fun stringToMap(value: String): Map<String, String> {

        // A blank column yields an empty map, the counterpart of mapToString writing "" for null,
        // so a null map reads back as empty.
        return if (value.isBlank()) {
            mutableMapOf<String, String>()
        } else {
            // TypeToken keeps the generic Map<String, String> type that a plain class literal
            // would erase.
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson(value, mapType)
        }
    }

    @TypeConverter
    fun mapToString(value: Map<String, String>?) = if (value == null) "" else Gson().toJson(value)

    @TypeConverter
    fun listSaldiartToJson(value: List<Saldiart>?) = value?.let { Gson().toJson(value) }

    @TypeConverter
    fun jsonSaldiartToList(value: String?): List<Saldiart> {
        // A null column reads back as an empty mutable list, so a list stored as null returns as
        // empty.
        return if (value == null) {
            mutableListOf()
        } else {
            Gson().fromJson(value, Array<Saldiart>::class.java).toMutableList()
        }
    }

    @TypeConverter
    fun listCompoImpiaToJson(value: List<CompoImpia>?) = value?.let { Gson().toJson(value) }

    @TypeConverter
    fun jsonCompoImpiaToList(value: String?): List<CompoImpia> {
        return if (value == null) {
            mutableListOf()
        } else {
            Gson().fromJson(value, Array<CompoImpia>::class.java).toMutableList()
        }
    }

    @TypeConverter
    fun toTimbratura(value: TimbraturaItem?) = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromTimbratura(value: String?) = if (value.isNullOrBlank()) null else Gson().fromJson(value, TimbraturaItem::class.java)

    @TypeConverter
    fun listToJson(value: List<String?>?): String? {
        // Empty and null lists are both stored as null.
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Gson().toJson(value)
        }
    }

    @TypeConverter
    fun jsonToList(value: String?): List<String>? {
        // The literal "null" is treated as absent too, since Gson writes that text for a null
        // value.
        return if (value.isNullOrBlank() || value == "null") {
            null
        } else {
            Gson().fromJson(value, Array<String>::class.java).toList()
        }
    }

}
