/*
 * Checks how ErrorMapper.mapError sorts throwables. Network and JSON failures come back as
 * ApplicationErrors whose errorType names the case. An SSL handshake failure is returned as the
 * very same object, not wrapped.
 */
package app.action

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorMapperTest {
    /**
     * Casts the mapped result, so a throwable that does not map to an ApplicationError fails the
     * test with a ClassCastException.
     */
    private fun typeOf(error: Throwable) = (ErrorMapper.mapError(error) as ApplicationError).errorType

    @Test
    fun networkAndJsonFailuresBecomeApplicationErrorsAndTheRestPassThrough() {
        assertEquals(ErrorType.Network.ClientSide.NoInternetConnection, typeOf(UnknownHostException()))
        assertEquals(ErrorType.Network.ClientSide.SocketTimeout, typeOf(SocketTimeoutException()))
        // ConnectException and NoRouteToHostException are SocketExceptions: the narrower cases win.
        assertEquals(ErrorType.Network.ClientSide.ConnectException, typeOf(ConnectException()))
        assertEquals(ErrorType.Network.ClientSide.NoRouteToHostException, typeOf(NoRouteToHostException()))
        // A plain SocketException, with neither narrower subtype, also maps to the
        // NoRouteToHostException type.
        assertEquals(ErrorType.Network.ClientSide.NoRouteToHostException, typeOf(SocketException()))
        assertEquals(ErrorType.JsonMappingException, typeOf(JsonSyntaxException("not json")))

        val handshake = SSLHandshakeException("untrusted")
        // assertSame checks identity, so a new error wrapping the handshake would fail here.
        assertSame(handshake, ErrorMapper.mapError(handshake))
    }
}
