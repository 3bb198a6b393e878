/*
 * Exposes the news, events and event-detail endpoints of the NewsApi service as Observables. All
 * three share one lazily built Retrofit client, which the base class discards when its url
 * listener fires so the next call rebuilds it.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.NewsAPI
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventDetailResponse
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventsResponse
import com.dorvofen.ninetofiveapp.models.network.response.schedule.NewsResponse
import io.reactivex.Observable
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Retrofit

class NewsServerConnector(listener: BPlandayNetworkListener) :
    BaseServerConnector<NewsAPI>(NewsAPI::class.java, listener) {

    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(true, true, true, GetDiscoveryUrlUseCase.ServiceType.NewsApi, false)
        }
        return mRetrofit!!
    }

    /**
     * Each call returns a new Observable from the API and does no caching.
     */
    fun getEvents(): Observable<EventsResponse> = api.events

    fun getNews(): Observable<NewsResponse> = api.news

    /**
     * Loads a single event by its id.
     */
    fun getEventDetailsByIdObservable(eventId: Long): Observable<EventDetailResponse> =
        api.getEventDetailsByIdObservable(eventId)
}
