/*
 * Decodes a full server reply with the app's model serializers and encodes a request, both through
 * a Json that ignores unknown keys. The first test walks nested objects, lists and number types,
 * and checks that keys absent from the JSON come out as null. The second checks the wire form of
 * an AskRequest with only some fields set.
 */
package app.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server's JSON through the hand-expanded serializers, with the Json that App.kt configures. */
class ModelJsonTest {
    /**
     * Without ignoreUnknownKeys, any key that a model does not declare would make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun replyWithNestedDataDecodesIntoBodyAndData() {
        val reply = """{"code":200,"message":"ok","server":"x","data":{
            "user":{"id":"7","username":"ann","createdAt":"2023-04-21T10:00:00.000Z","level":3},
            "coin":{"total":120},"ad":{"times":3,"amount":5},
            "plan":{"id":"p1","expired":false,"usage":{"uplink":10,"downlink":2048},
                    "payload":{"devices":2,"traffic":{"value":50,"unit":"GB"}}},
            "countryNodes":[{"country":"DE","nodes":[{"ip4":"10.0.0.1","location":"Berlin","features":"fast"}]}],
            "proxy":{"xray":{"path":"/ws","email":"a@b.example","domain":"d.example","network":"websocket",
                             "password":"uuid-1","protocol":"vless"}},
            "notices":[{"name":"Welcome","content":"# Hi"}],"upgrade":{"version":"2.0","url":"u"}}}"""

        val body = json.decodeFromString(Body.serializer(), reply)

        assertEquals(200, body.code)
        val data = body.data
        assertEquals("ann", data.user.username)
        // The reply's user object has no token key, so this checks that a missing key decodes to
        // null.
        assertNull(data.user.token)
        assertEquals(120, data.coin.total)
        // toInt() keeps this check independent of the numeric type that times is declared with.
        assertEquals(3, data.ad.times.toInt())
        // downlink has to come through as the Long 2048.
        assertEquals(2048L, data.plan.usage.downlink)
        assertEquals("GB", data.plan.payload.traffic.unit)
        assertEquals("10.0.0.1", data.countryNodes[0].nodes[0].ip4)
        assertEquals("vless", data.proxy.xray.protocol)
        assertEquals("# Hi", data.notices[0].content)
        assertEquals("2.0", data.upgrade.version)
        // The data object has no devices key, so devices must be null.
        assertNull(data.devices)
    }

    @Test
    fun askRequestLeavesOutItsNullFields() {
        val request = AskRequest().apply {
            id = "10.0.0.1"
            token = "t1"
            device = Device().apply { model = "Pixel"; platform = "android" }
            protocol = "vless"
        }

        // Unset fields must be left out entirely rather than written as null, and device is
        // encoded as a nested object.
        assertEquals(
            """{"id":"10.0.0.1","token":"t1","device":{"model":"Pixel","platform":"android"},"protocol":"vless"}""",
            json.encodeToString(AskRequest.serializer(), request)
        )
    }
}
