/*
 * Holds one school's details, with establishment and facilities stored as free text.
 */
package bd.jamalpur.services.model

/**
 * All properties are mutable and default to empty strings.
 */
data class School(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var address: String = "",
    var phone: String = "",
    var established: String = "",
    var facilities: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
