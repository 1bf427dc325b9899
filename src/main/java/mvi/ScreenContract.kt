package mvi

/** Markers of the category and search contracts: what a screen shows, and what it does once. */
interface State : ViewState

interface Action : Effect

interface Screen : Effect
