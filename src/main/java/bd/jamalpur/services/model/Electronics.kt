package bd.jamalpur.services.model

/**
 * Products, brands and services are each one free-text string, as in the examples, rather than a
 * list of separate items.
 */
data class Electronics(
    var id: String = "",
    var name: String = "", // Shop name
    var owner: String = "",
    var address: String = "",
    var products: String = "", // e.g., "LED TV, Washing Machine, Refrigerator"
    var phone: String = "",
    var brands: String = "", // e.g., "Walton, Sharp, LG, Samsung"
    var services: String = "", // e.g., "Delivery available, Installation service"
    var mapUrl: String = "",
    var imageUrl: String = ""
)
