package io.oblavo.deals.view.ui

// No-op
fun <E> ArrayList<E>.add(element: String) {
}
