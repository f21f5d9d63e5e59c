package app.propertydesc

import F3.f_2
import u3.Z_2
import u3.b_2
import u3.e_2
import u3.g0_2
import v3.h_2

/**
 * Property descriptor named after overriddenProperty, with details taken from getterMethod. It
 * tells the base whether a setter exists.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: e_2,
    private val getterMethod: g0_2,
    private val setter: g0_2?,
    private val overriddenProperty: Z_2
) : f_2(
    ownerDescriptor,
    h_2.b.b(),
    getterMethod.s(),
    getterMethod.g(),
    setter != null,
    overriddenProperty.name,
    getterMethod.m(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
