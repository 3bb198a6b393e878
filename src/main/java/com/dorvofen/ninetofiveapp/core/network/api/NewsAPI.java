/*
 * Declares the Retrofit reads for news articles, events and a single event by id. All return
 * RxJava Observables and sit under the news v2.0 prefix relative to the base URL.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventDetailResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.EventsResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.NewsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NewsAPI {

    @GET("news/v2.0/events/{id}")
    Observable<EventDetailResponse> getEventDetailsByIdObservable(@Path("id") long eventId);

    @GET("news/v2.0/articles")
    Observable<NewsResponse> getNews();

    @GET("news/v2.0/events")
    Observable<EventsResponse> getEvents();
}
