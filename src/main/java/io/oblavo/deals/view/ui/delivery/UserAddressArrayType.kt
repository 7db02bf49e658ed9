/*
 * Subclassing Guava's TypeToken keeps Array<UserAddress> as a runtime type that reflection can
 * read.
 */
package io.oblavo.deals.view.ui.delivery

import com.google.common.reflect.TypeToken
import io.oblavo.deals.model.UserAddress

class UserAddressArrayType : TypeToken<Array<UserAddress>>()
