/*
 * Document file row data made of an id, a title and a guid.
 */
package planday.features.documents.view.model

data class DocumentFileViewData(val id: Long, val title: String, val guid: String) {
    companion object
}
