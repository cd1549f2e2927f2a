package it.calmerel.interventi.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Shared Gson setup for the API and local storage. LocalDateTime is written as
 * "yyyy-MM-dd'T'HH:mm:ss" and read as any ISO-8601 local date-time, fractional seconds included.
 */
object Serializer {
    private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    val gsonBuilder: GsonBuilder = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, object : TypeAdapter<LocalDateTime>() {
            override fun write(out: JsonWriter, value: LocalDateTime?) {
                if (value == null) out.nullValue() else out.value(value.format(FORMATTER))
            }

            override fun read(reader: JsonReader): LocalDateTime? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return LocalDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            }
        })

    @JvmField
    val gson: Gson = gsonBuilder.create()
}
