// Stand-in for Minecraft 1.21.4's MatrixStack (intermediary class_4587), written for running this
// mod here: a stack of position matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    /** push */
    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(stack.peek().method_23761())));
    }

    /** pop */
    public void method_22909() {
        stack.pop();
    }

    /** peek */
    public class_4665 method_23760() {
        return stack.peek();
    }

    /** translate(x, y, z) */
    public void method_46416(float x, float y, float z) {
        stack.peek().method_23761().translate(x, y, z);
    }

    /** scale(x, y, z) */
    public void method_22905(float x, float y, float z) {
        stack.peek().method_23761().scale(x, y, z);
    }

    /** multiply(rotation) */
    public void method_22907(Quaternionf rotation) {
        stack.peek().method_23761().rotate(rotation);
    }

    /** Entry */
    public static final class class_4665 {
        /**
         * Only the position matrix is kept; vanilla's entry also carries a normal matrix that push
         * copies and that scale and multiply update.
         */
        private final Matrix4f positionMatrix;

        class_4665(Matrix4f positionMatrix) {
            this.positionMatrix = positionMatrix;
        }

        /** getPositionMatrix */
        public Matrix4f method_23761() {
            return positionMatrix;
        }
    }
}
