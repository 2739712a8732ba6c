/*
 * Holds one hotel's details, rating included, as mutable strings.
 */
package bd.jamalpur.services.model

/**
 * Generated equals and hashCode use all nine fields, so changing one alters its hash.
 */
data class Hotel(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var address: String = "",
    var phone: String = "",
    var rating: String = "",
    var facilities: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
