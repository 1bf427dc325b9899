package mvi

/** Markers of a screen's contract: what the view sends, what it shows, what it does once. */
interface Event

interface ViewState

interface Effect

interface UiState : ViewState

interface UiAction : Event

interface UiEvent : Event

interface UiEffect : Effect
