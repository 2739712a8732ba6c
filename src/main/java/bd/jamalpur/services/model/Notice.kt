/*
 * Holds a notice; only id can be reassigned, type defaults to "general" and timestamp to 0.
 */
package bd.jamalpur.services.model

data class Notice(
    var id: String? = null,
    val title: String = "",
    val content: String = "",
    val type: String = "general",
    val imageUrl: String? = null,
    val timestamp: Long = 0L
)
