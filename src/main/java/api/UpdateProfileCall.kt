package api

import app.api.AuthRepository
import com.elmerio.models.User
import java.io.File

/** The profile update request, with the values that the profile screen holds. */
class UpdateProfileCall(
    private val authRepository: AuthRepository,
    private val firstName: String,
    private val lastName: String,
    private val imageFile: File?,
    private val imagePath: String?,
    private val birthday: CharSequence,
    private val gender: User.GenderType,
) : suspend () -> User {
    override suspend fun invoke(): User =
        authRepository.updateProfile(firstName, lastName, imageFile, imagePath, birthday.toString(), gender)
}
