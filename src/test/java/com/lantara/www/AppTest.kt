package com.lantara.www

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsAsTheApplication() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance)
    }
}
