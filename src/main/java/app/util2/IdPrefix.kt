package app.util2

/**
 * The numeric user id at the start of an IM id: "1234" and "1234_x" both give 1234, an id that
 * does not start with digits gives null.
 */
fun String.parseIdPrefix(): Int? = takeWhile { it.isDigit() }.toIntOrNull()
