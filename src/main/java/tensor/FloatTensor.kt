package tensor

class FloatTensor(shape: IntArray) {
    var shape: IntArray = shape
    /**
     * Element count, e.g. shape [2, 3, 4] gives 24.
     */
    var size: Int = product(shape)
    var data: FloatArray = FloatArray(size)

    companion object {
        // Number of elements for the given shape; throws on an empty shape.
        fun product(shape: IntArray): Int = shape.reduce { acc, dim -> acc * dim }
    }
}
