package app

import androidx.fragment.app.Fragment
import app.injection.ApplicationComponent
import ru.brinelio.BrinelioApplication

/**
 * The application component of the app the fragment runs in.
 */
fun injector(fragment: Fragment): ApplicationComponent =
    (fragment.requireActivity().application as BrinelioApplication).appComponent
