package bd.jamalpur.services

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun gridOpensBloodBank() {
        useDatabase("""{"blooddonors":{"d1":{"name":"Rahim","bloodGroup":"A+","phone":"017","address":"x"}}}""")
        val main = launch(MainActivity::class.java)
        val binding = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewMenu)
        row(binding, 20).performClick()
        val blood = follow(main, BloodBankActivity::class.java)
        val list = blood.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewDonors)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(row(list, 0)).contains("Rahim"))
    }
}
