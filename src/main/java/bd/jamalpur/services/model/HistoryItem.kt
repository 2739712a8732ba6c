/*
 * Holds one history entry's title, content and image link, plus an integer order that defaults to
 * zero.
 */
package bd.jamalpur.services.model

data class HistoryItem(
    var id: String = "",
    var title: String = "",
    var content: String = "",
    var imageUrl: String = "",
    var order: Int = 0
)
