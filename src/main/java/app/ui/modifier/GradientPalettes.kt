package app.ui.modifier

import a2.b_2
import v1.m_2

object GradientPalettes {

    /**
     * Six entries of two values each; entry i shares its first value with darkGradients entry i.
     */
    val lightGradients = listOf(
        m_2.a(
            listOf(b_2.g(4285622000L), b_2.g(4283385774L))
        ),
        m_2.a(
            listOf(b_2.g(4280468067L), b_2.g(4279797325L))
        ),
        m_2.a(
            listOf(b_2.g(4294954531L), b_2.g(4289826336L))
        ),
        m_2.a(
            listOf(b_2.g(4280528895L), b_2.g(4279859641L))
        ),
        m_2.a(
            listOf(b_2.g(4294910564L), b_2.g(4289796174L))
        ),
        m_2.a(
            listOf(b_2.g(4294910926L), b_2.g(4289796247L))
        ),
    )

    /**
     * Every dark entry ends with the same second value, so only the first value tells them apart.
     */
    val darkGradients = listOf(
        m_2.a(
            listOf(b_2.g(4285622000L), b_2.g(4278321179L))
        ),
        m_2.a(
            listOf(b_2.g(4280468067L), b_2.g(4278321179L))
        ),
        m_2.a(
            listOf(b_2.g(4294954531L), b_2.g(4278321179L))
        ),
        m_2.a(
            listOf(b_2.g(4280528895L), b_2.g(4278321179L))
        ),
        m_2.a(
            listOf(b_2.g(4294910564L), b_2.g(4278321179L))
        ),
        m_2.a(
            listOf(b_2.g(4294910926L), b_2.g(4278321179L))
        ),
    )
}
