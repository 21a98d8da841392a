package com.google.firebase.components;

public class _u6dfu6e4u6e1u6e0u6e4 {
    public static StringBuilder _۟۠ۤۧ(Object builder, char c) {
        return ((StringBuilder) builder).append(c);
    }
}
