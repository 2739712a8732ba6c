package bd.jamalpur.services.model

/**
 * Cultural Heritage & History item
 */
data class CultureItem(
    var id: String = "",
    var title: String = "",           // "জমালপুর জেলার ইতিহাস"
    var content: String = "",         // পাঠ্য কন্টেন্ট
    var imageUrl: String = "",       // ছবি (optional)
    var type: String = "General",
    var order: Int = 0               // ডিসপ্লে অর্ডার
)
