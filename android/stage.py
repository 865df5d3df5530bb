#!/usr/bin/env python3
"""Links src/main/java into target/staged-src, less the files of not-yet-built.txt beside this file:
the list of first-commit files that don't compile yet. It only shrinks, to nothing."""
import os, shutil

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
staged = os.path.join(root, "target", "staged-src")
listed = os.path.join(os.path.dirname(os.path.abspath(__file__)), "not-yet-built.txt")
pending = set()
if os.path.exists(listed):
    pending = {line.strip() for line in open(listed) if line.strip() and not line.startswith("#")}
shutil.rmtree(staged, ignore_errors=True)
for folder, _, files in os.walk(src):
    for name in files:
        path = os.path.join(folder, name)
        rel = os.path.relpath(path, root)
        if rel in pending:
            continue
        target = os.path.join(staged, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
