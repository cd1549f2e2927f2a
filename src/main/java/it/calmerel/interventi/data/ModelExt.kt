/*
 * Extension helpers turn a ManprogOut into an underscore-joined key and back, build a label for a
 * Chiusure, and map the ten closure-code slots of an Input to and from Chiusure objects. They also
 * total the priced components of an Input. The key round trip works only because both directions
 * use App.instance.formatterDateForMachineString.
 */
package it.calmerel.interventi.data

import it.calmerel.interventi.App
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.Saldiart
import java.time.LocalDate

// Consente di serializzare e deserializzare un ManprogOut
val PREFIX_SERIAL_MANUTENZIONE = "manutenzione"
/**
 * Joins the prefix, trimmed ctcodazi, ctcodimp and ctcodint, and formatted ctdatpro with
 * underscores, as in manutenzione_A_B_C_<date>. A null field is written as the text "null". An
 * underscore inside any field gives more than five parts, so fromSerialToManprog returns null for
 * that key.
 */
fun ManprogOut.serialeCalcolato() : String{
    return  PREFIX_SERIAL_MANUTENZIONE+"_"+ctcodazi?.trim()+"_"+ctcodimp?.trim()+"_"+ctcodint?.trim()+"_"+App.instance.formatterDateForMachineString.format(ctdatpro)
}

/**
 * Treats null code or description as empty, trims both and separates them with one space.
 */
fun Chiusure.descrizione() : String{
    return "${cccodice.orEmpty().trim()} ${ccdescr.orEmpty().trim()}"
}



/**
 * Checks slots 1 to 10 in order, skipping blank ones. For each code, keeps the first Chiusure
 * whose cccodice is equal. Codes with no match are dropped, so the list can be shorter than the
 * number of codes set.
 */
fun Input.chiusure(list:List<Chiusure>) : List<Chiusure> {
    val listChiusure = mutableListOf<Chiusure>()
    if( !codiceChiusura1.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura1 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura2.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura2 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura3.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura3 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura4.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura4 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura5.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura5 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura6.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura6 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura7.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura7 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura8.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura8 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura9.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura9 }?.  let{        listChiusure.add(it)    }
    }
    if( !codiceChiusura10.isNullOrBlank() ){
        list.firstOrNull { it.cccodice == codiceChiusura10 }?.  let{        listChiusure.add(it)    }
    }
    return listChiusure
}

/**
 * Writes the cccodice of each entry into the slot at its position. Slots past the list size become
 * null, and entries after the tenth are ignored.
 */
fun Input.chiusureReplace(list:List<Chiusure> ){
    codiceChiusura1 = list.getOrNull(0)?.cccodice
    codiceChiusura2 = list.getOrNull(1)?.cccodice
    codiceChiusura3 = list.getOrNull(2)?.cccodice
    codiceChiusura4 = list.getOrNull(3)?.cccodice
    codiceChiusura5 = list.getOrNull(4)?.cccodice
    codiceChiusura6 = list.getOrNull(5)?.cccodice
    codiceChiusura7 = list.getOrNull(6)?.cccodice
    codiceChiusura8 = list.getOrNull(7)?.cccodice
    codiceChiusura9 = list.getOrNull(8)?.cccodice
    codiceChiusura10 = list.getOrNull(9)?.cccodice

}


/**
 * Accepts exactly five underscore-separated parts and skips the first, which is the prefix. Any
 * other count returns null.
 */
fun String.fromSerialToManprog() : ManprogOut?{
    val split = split("_")
    if( split.size != 5 )return null
    val ctcodazi = split[1]
    val ctcodimp = split[2]
    val ctcodint = split[3]
    val dateString = split[4]
    // A date part that does not match the formatter makes LocalDate.parse throw instead of
    // returning null.
    val ctdatpro = LocalDate.parse(dateString, App.instance.formatterDateForMachineString).atStartOfDay()
    return ManprogOut( ctcodint ,ctdatpro,  ctcodazi = ctcodazi, ctcodimp = ctcodimp)
}

/**
 * Treats a missing liprezzo or slqtaper as 0.0, so 2.5×4 plus 3.0×null gives 10.0. Returns null
 * only when compoAdd is null, and 0.0 when the list is empty.
 */
fun Input.calcolaPrezzoArticoliInseriti():Double?{
    return compoAdd?.sumOf { (it.liprezzo ?: 0.0) * (it.slqtaper ?: 0.0) }
}
