package com.brivavel.bodytime.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the lifetime of the Fragment to be memorized in the
 * correct component.
 */
@Scope
@kotlin.annotation.Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class FragmentScoped
