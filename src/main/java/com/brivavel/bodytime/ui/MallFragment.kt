/*
 * Bare fragment with no layout, so it shows no view.
 */
package com.brivavel.bodytime.ui

import androidx.fragment.app.Fragment

class MallFragment : Fragment()
