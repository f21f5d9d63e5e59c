package app.view

/**
 * A screen that a presenter drives.
 */
interface BaseView
