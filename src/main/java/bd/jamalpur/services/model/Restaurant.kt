/*
 * Holds one restaurant's details, with rating and price range kept as text rather than numbers.
 */
package bd.jamalpur.services.model

data class Restaurant(
    var id: String = "",
    var name: String = "",
    var cuisine: String = "",
    var address: String = "",
    var phone: String = "",
    var rating: String = "",
    var priceRange: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
