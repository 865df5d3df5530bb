/*
 * Concrete subclass of AppDatabase that adds no members of its own.
 */
package com.lantara.www.database;

public final class AppDatabase_Impl extends AppDatabase
{
}
