package it.calmerel.interventi.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a number with at most digitsBefore integer digits and digitsAfter decimals, with a dot
 * as separator (the caller parses it with toDouble); with digitsAfter 0 no separator is accepted.
 */
class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {

    /**
     * With (3, 2), "12.5", "123." and ".5" pass, while "1234" and "1.234" are refused. Empty text
     * passes, so the field can be cleared.
     */
    private val pattern = if (digitsAfter > 0)
        Regex("[0-9]{0,$digitsBefore}(\\.[0-9]{0,$digitsAfter})?")
    else
        Regex("[0-9]{0,$digitsBefore}")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text as it would be after the edit is checked as a whole; null keeps the edit,
        // an empty string rejects it.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (pattern.matches(result)) null else ""
    }
}
