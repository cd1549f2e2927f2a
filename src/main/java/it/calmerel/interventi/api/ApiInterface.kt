/*
 * Declares the HTTP endpoints of a remote service as a Retrofit interface, so that a Retrofit
 * instance can generate the implementation and the app can call each endpoint as a suspend
 * function from a coroutine. Every method except the login call takes a token query parameter,
 * which means callers need a token before they can use the rest. Results come back wrapped in
 * Response, so HTTP error statuses do not throw and callers must check the status before reading
 * the body; network failures still surface as exceptions from the suspend call.
 */
package it.calmerel.interventi.api

import it.calmerel.interventi.models.Anag
import it.calmerel.interventi.models.CausRapp
import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Chiusure
import it.calmerel.interventi.models.Commessa
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.CompoImpiaOut
import it.calmerel.interventi.models.ConfigurazioneOut
import it.calmerel.interventi.models.ImpiantoOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.LoginModel
import it.calmerel.interventi.models.LoginOut
import it.calmerel.interventi.models.MagNew
import it.calmerel.interventi.models.MagNewOut
import it.calmerel.interventi.models.Magazzini
import it.calmerel.interventi.models.ManprogOut
import it.calmerel.interventi.models.OutputRicerca
import it.calmerel.interventi.models.Pagam
import it.calmerel.interventi.models.Saldiart
import it.calmerel.interventi.models.StoImpOut
import it.calmerel.interventi.models.StoRappOut
import it.calmerel.interventi.models.TabelleDominio
import it.calmerel.interventi.models.Timbratura
import it.calmerel.interventi.models.TimbraturaOut

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiInterface {

    /**
     * With codcli null the request carries only the token.
     */
    @GET("api/Polo/anagrafica")
    suspend fun apiPoloAnagraficaGet(
        @Query("token") token: String? = null,
        @Query("codcli") codcli: String? = null
    ): Response<Anag>

    @GET("api/Polo/causali_pagamento")
    suspend fun apiPoloCausaliPagamentoGet(
        @Query("token") token: String? = null
    ): Response<List<Pagam>>

    @GET("api/Polo/causali_rapportino")
    suspend fun apiPoloCausaliRapportinoGet(
        @Query("token") token: String? = null
    ): Response<List<CausRapp>>

    /**
     * Unlike the other chiamate operations, this one sends its data as query parameters with no
     * request body.
     */
    @POST("api/Polo/chiamata/inserisci")
    suspend fun apiPoloChiamataInserisciPost(
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null,
        @Query("codice_commessa") codice_commessa: String? = null
    ): Response<ChiamateOut>

    /**
     * The chiamate POSTs (chiudi, prendi_in_carico, rifiuta, rilascia) share one shape: token in
     * the query, an Input body, and a single ChiamateOut back.
     */
    @POST("api/Polo/chiamate/chiudi")
    suspend fun apiPoloChiamateChiudiPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ChiamateOut>

    @GET("api/Polo/chiamate")
    suspend fun apiPoloChiamateGet(
        @Query("token") token: String? = null
    ): Response<List<ChiamateOut>>

    @POST("api/Polo/chiamate/prendi_in_carico")
    suspend fun apiPoloChiamatePrendiInCaricoPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ChiamateOut>

    @POST("api/Polo/chiamate/rifiuta")
    suspend fun apiPoloChiamateRifiutaPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ChiamateOut>

    @POST("api/Polo/chiamate/rilascia")
    suspend fun apiPoloChiamateRilasciaPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ChiamateOut>

    @GET("api/Polo/codici_chiusura")
    suspend fun apiPoloCodiciChiusuraGet(
        @Query("token") token: String? = null
    ): Response<List<Chiusure>>

    /**
     * Add and del send the same CompoImpia type, so only the path decides which operation the
     * server performs.
     */
    @POST("api/Polo/componenti_impianto/add")
    suspend fun apiPoloComponentiImpiantoAddPost(
        @Query("token") token: String? = null,
        @Body compoImpia: CompoImpia? = null
    ): Response<CompoImpiaOut>

    @POST("api/Polo/componenti_impianto/del")
    suspend fun apiPoloComponentiImpiantoDelPost(
        @Query("token") token: String? = null,
        @Body compoImpia: CompoImpia? = null
    ): Response<CompoImpiaOut>

    @GET("api/Polo/componenti_impianto")
    suspend fun apiPoloComponentiImpiantoGet(
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null
    ): Response<List<CompoImpia>>

    @GET("api/Polo/configurazioni")
    suspend fun apiPoloConfigurazioniGet(
        @Query("token") token: String? = null
    ): Response<ConfigurazioneOut>

    @Multipart
    @POST("api/Polo/file/upload")
    suspend fun apiPoloFileUploadPost(
        @Query("token") token: String? = null,
        @Query("nomefile") nomefile: String? = null,
        @Part files: MultipartBody.Part? = null
    ): Response<Unit>

    /**
     * This is the only method without a token parameter, so it is the one call that can be made
     * before a token exists. The credentials travel in the request body.
     */
    @POST("api/Polo/loginTechnical")
    suspend fun apiPoloLoginTechnicalPost(
        @Body loginModel: LoginModel? = null
    ): Response<LoginOut>

    @GET("api/Polo/magazzini")
    suspend fun apiPoloMagazziniGet(
        @Query("token") token: String? = null
    ): Response<List<Magazzini>>

    /**
     * The manutenzioni endpoints mirror the chiamate ones but return ManprogOut, and they have no
     * rifiuta variant.
     */
    @POST("api/Polo/manutenzioni/chiudi")
    suspend fun apiPoloManutenzioniChiudiPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ManprogOut>

    @GET("api/Polo/manutenzioni")
    suspend fun apiPoloManutenzioniGet(
        @Query("token") token: String? = null
    ): Response<List<ManprogOut>>

    @POST("api/Polo/manutenzioni/prendi_in_carico")
    suspend fun apiPoloManutenzioniPrendiInCaricoPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ManprogOut>

    @POST("api/Polo/manutenzioni/rilascia")
    suspend fun apiPoloManutenzioniRilasciaPost(
        @Query("token") token: String? = null,
        @Body input: Input? = null
    ): Response<ManprogOut>

    @POST("api/Polo/rapportini/add")
    suspend fun apiPoloRapportiniAddPost(
        @Query("token") token: String? = null,
        @Body magNew: MagNew? = null
    ): Response<MagNewOut>

    /**
     * The URL path ends in 2 while the Kotlin name does not. Every filter is optional, so a call
     * with only the token sends no search criteria at all.
     */
    @GET("api/Polo/ricerca_commessa_impianto2")
    suspend fun apiPoloRicercaCommessaImpiantoGet(
        @Query("tipo") tipo: Int? = null,
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null,
        @Query("indirizzo_imp") indirizzoImp: String? = null,
        @Query("cli") cli: String? = null,
        @Query("comm") comm: String? = null
    ): Response<List<OutputRicerca>>

    @GET("api/Polo/ricerca_impianti")
    suspend fun apiPoloRicercaImpiantiGet(
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null,
        @Query("indirizzo_imp") indirizzoImp: String? = null
    ): Response<List<ImpiantoOut>>

    /**
     * There are five optional filters, and each null one is left out of the query string.
     */
    @GET("api/Polo/saldi_articolo")
    suspend fun apiPoloSaldiArticoloGet(
        @Query("token") token: String? = null,
        @Query("art") art: String? = null,
        @Query("desart") desart: String? = null,
        @Query("matric") matric: String? = null,
        @Query("maga") maga: String? = null,
        @Query("codcli") codcli: String? = null
    ): Response<List<Saldiart>>

    @GET("api/Polo/storico_impianto")
    suspend fun apiPoloStoricoImpiantoGet(
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null
    ): Response<List<StoImpOut>>

    /**
     * rappTec is a nullable Boolean. Null omits the parameter, while true or false are sent as the
     * text "true" or "false".
     */
    @GET("api/Polo/storico_interventi")
    suspend fun apiPoloStoricoInterventiGet(
        @Query("token") token: String? = null,
        @Query("codimp") codimp: String? = null,
        @Query("rapp_tec") rappTec: Boolean? = null,
    ): Response<List<StoRappOut>>

    @GET("api/Polo/tabelle_dominio")
    suspend fun apiPoloTabelleDominioGet(
        @Query("token") token: String? = null
    ): Response<TabelleDominio>

    @GET("api/Polo/timbrature/commesse")
    suspend fun apiPoloTimbratureCommesseGet(
        @Query("token") token: String? = null
    ): Response<List<Commessa>>

    /**
     * Sends the Timbratura as the body and returns the server's TimbraturaOut.
     */
    @POST("api/Polo/timbrature/salva")
    suspend fun apiPoloTimbratureSalvaPost(
        @Query("token") token: String? = null,
        @Body timbratura: Timbratura? = null
    ): Response<TimbraturaOut>

    /**
     * Both values go in the query string. Because the reply is typed Response<Unit>, its body is
     * discarded, so success can only be read from the status code.
     */
    @POST("api/Polo/token/add")
    suspend fun apiPoloTokenAddPost(
        @Query("token") token: String? = null,
        @Query("tokenDevice") tokenDevice: String? = null
    ): Response<Unit>
}
