/*
 * Holds the "data" array of a news response as NewsResponseData items; the list is null when the
 * key is absent.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.data.NewsResponseData;

import java.util.List;

public class NewsResponse{

    @SerializedName("data")
    List<NewsResponseData> data;

    public List<NewsResponseData> getData() {
        return data;
    }

}
