package login

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.settings.sections.LoginView

/** The visitor's login row of the settings list; the adapter binds the view through itemView. */
class LoginViewHolder(view: LoginView) : RecyclerView.ViewHolder(view)
