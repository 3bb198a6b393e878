/*
 * Result type of NewsRepository.getNewsList, wrapping a mutable ArrayList of NewsEntity.
 */
package planday.domain.news.entities

data class NewsListEntity(val list: ArrayList<NewsEntity>)
