package bd.jamalpur.services.model

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; all fields are
 * mutable and missing values read as empty strings.
 */
data class Transport(
    var id: String = "",
    var operator: String = "",
    var type: String = "",
    var route: String = "",
    var schedule: String = "",
    var fare: String = "",
    var phone: String = "",
    var imageUrl: String = ""
)
