package reports

import java.util.Comparator

class TimestampComparator : Comparator<Report> {
    override fun compare(a: Report, b: Report): Int {
        val lhs = a.timestamp
        val rhs = b.timestamp
        // Sorts newest first. A report with a null timestamp is placed before one that has a
        // timestamp.
        // Two reports with none compare equal.
        if (lhs == null && rhs == null) return 0
        return lhs?.let { if (rhs == null) 1 else rhs.compareTo(it) } ?: -1
    }
}
