/*
 * Injectable ViewModel with no state or behaviour, created through constructor injection.
 */
package com.brivavel.bodytime.ui.coupon

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CouponListViewModel @Inject constructor() : ViewModel() {
}
