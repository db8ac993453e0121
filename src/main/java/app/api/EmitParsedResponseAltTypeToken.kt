package app.api

import com.elmerio.models.LoginModel

/** The login that a registration answers (EmitParsedResponseAlt reads its type). */
class EmitParsedResponseAltTypeToken : com.google.gson.reflect.TypeToken<LoginModel>()
