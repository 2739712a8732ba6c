/*
 * Tourist place record of five mutable strings, all empty by default.
 */
package bd.jamalpur.services.model

data class TouristPlace(
    var id: String = "",
    var name: String = "",
    var location: String = "",
    var description: String = "",
    var imageUrl: String = ""
)
