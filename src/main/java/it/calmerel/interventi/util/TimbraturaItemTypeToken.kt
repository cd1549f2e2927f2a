/*
 * Subclassing TypeToken captures TimbraturaItem as a Type for Gson's fromJson.
 */
package it.calmerel.interventi.util

import com.google.gson.reflect.TypeToken

import it.calmerel.interventi.data.TimbraturaItem

class TimbraturaItemTypeToken : TypeToken<TimbraturaItem>()
