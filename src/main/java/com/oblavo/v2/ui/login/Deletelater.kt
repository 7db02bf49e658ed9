/*
 * Declares an empty class with no members or behavior.
 */
package com.oblavo.v2.ui.login

class Deletelater
